/*
 * On an add-payment-method intent, logs the add-credit-card analytics tap and then sends the
 * Dismissed navigation effect to the view.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.nortevan.analytics.checkoutAddCreditCardTap
import com.zenvavex.goat.base.libs.logAnalyticsEvent

internal class ConfirmNavigator(
    private val presenter: PaymentListPresenter,
    private val view: PaymentListView
) : (PaymentListView.Intent.AddPaymentMethod) -> Unit {
    override fun invoke(intent: PaymentListView.Intent.AddPaymentMethod) {
        // The event takes only the presenter's product template slug; the intent's contents are
        // not used.
        logAnalyticsEvent(checkoutAddCreditCardTap(presenter.productTemplateSlug, ""))
        view.onNavigationEvent(PaymentListView.Effect.Dismissed)
    }
}
