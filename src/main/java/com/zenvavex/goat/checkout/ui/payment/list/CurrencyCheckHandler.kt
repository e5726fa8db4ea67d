/*
 * Decides, once billing info and the selected currency arrive together, whether to warn about
 * currency conversion or go straight to selecting that billing info. LoadBillingHandler runs it as
 * a side effect on the main thread for each zipped pair.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.currency.v2.models.CurrencyEntity

internal class CurrencyCheckHandler(
    private val view: PaymentListView,
    private val presenter: PaymentListPresenter
) : (Pair<BillingInfo, CurrencyEntity.Currency>) -> Unit {
    override fun invoke(result: Pair<BillingInfo, CurrencyEntity.Currency>) {
        val (billingInfo, currency) = result
        // For a non-US currency the PayPal notice dialog is emitted first and the billing info
        // goes to the presenter's billingInfoSubject rather than being selected right away.
        if (!currency.isUSCurrency()) {
            view.onNavigationEvent(
                PaymentListView.Effect.ShowCurrencyConversionDialog(
                    message = presenter.resourcesProvider.getString(CheckoutResourceIds.paypal_currency_notice)
                )
            )
            presenter.billingInfoSubject.onNext(billingInfo)
        } else {
            view.onNavigationEvent(
                PaymentListView.Effect.BillingInfoSelected(
                    billingInfo = billingInfo
                )
            )
        }
    }
}
