/*
 * Warns about a non-US currency by sending a CurrencyNavigation event that carries the localized
 * currency conversion message; a US currency produces no event.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.currency.v2.models.CurrencyEntity

internal class NonUsCurrencyWarner(
    private val view: PaymentListView,
    private val presenter: PaymentListPresenter,
) : (CurrencyEntity.Currency) -> Unit {

    override fun invoke(currency: CurrencyEntity.Currency) {
        // The message string is resolved only when it is needed; this handler sends a
        // NavigationEvent, not the dialog effect used on the Afterpay and Alipay paths.
        if (!currency.isUSCurrency()) {
            view.onNavigationEvent(
                PaymentListView.NavigationEvent.CurrencyNavigation(
                    presenter.resourcesProvider.getString(CheckoutResourceIds.CURRENCY_CONVERSION_MESSAGE)
                )
            )
        }
    }
}
