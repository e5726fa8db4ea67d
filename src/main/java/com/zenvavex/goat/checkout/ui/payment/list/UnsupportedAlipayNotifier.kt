/*
 * Shows the currency conversion dialog with the Alipay-specific message when the selected currency
 * is not US; a US currency produces no effect.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.currency.v2.models.CurrencyEntity

internal class UnsupportedAlipayNotifier(
    private val view: PaymentListView,
    private val presenter: PaymentListPresenter,
) : (CurrencyEntity.Currency) -> Unit{

    override fun invoke(currency: CurrencyEntity.Currency){

        // This runs in doOnSuccess, so the dialog is requested before AlipayCurrencyRouter acts on
        // the same currency.
        if (!currency.isUSCurrency()) {
            view.onNavigationEvent(
                PaymentListView.Effect.ShowCurrencyConversionDialog(
                    presenter.resourcesProvider.getString(CheckoutResourceIds.ALIPAY_CURRENCY_CONVERSION_MESSAGE)
                )
            )
        }
    }
}
