/*
 * Shows the currency conversion dialog with the general conversion message when the selected
 * currency is not US; a US currency produces no effect.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.currency.v2.models.CurrencyEntity

internal class UnsupportedCurrencyNotifier(
    private val view: PaymentListView,
    private val presenter: PaymentListPresenter,
) : (CurrencyEntity.Currency) -> Unit{

    override fun invoke(currency: CurrencyEntity.Currency){
        // This runs in doOnSuccess ahead of CurrencySelectionRouter, so the dialog request comes
        // before the billing info is pushed to the subject.
        if (!currency.isUSCurrency()) {
            view.onNavigationEvent(
                PaymentListView.Effect.ShowCurrencyConversionDialog(
                    presenter.resourcesProvider.getString(CheckoutResourceIds.CURRENCY_CONVERSION_MESSAGE)
                )
            )
        }
    }
}
