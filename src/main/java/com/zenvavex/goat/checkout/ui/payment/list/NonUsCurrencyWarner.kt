/*
 * Shows the Affirm currency-conversion notice as a dialog effect when the selected currency is not
 * US; a US currency produces no effect.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.currency.v2.models.CurrencyEntity

internal class NonUsCurrencyWarner(
    private val view: PaymentListView,
    private val presenter: PaymentListPresenter
) : (CurrencyEntity.Currency) -> Unit {
    override fun invoke(currency: CurrencyEntity.Currency) {
        // Unlike CurrencyCheckHandler, this only warns and leaves billingInfoSubject untouched.
        if (!currency.isUSCurrency()) {
            view.onNavigationEvent(
                PaymentListView.Effect.ShowCurrencyConversionDialog(
                    message = presenter.resourcesProvider.getString(CheckoutResourceIds.affirm_currency_notice)
                )
            )
        }
    }
}
