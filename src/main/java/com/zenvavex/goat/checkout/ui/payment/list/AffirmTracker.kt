/*
 * Logs a checkout payment-tap analytics event when the Affirm option is selected, with the payment
 * type fixed to affirm.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.nortevan.analytics.checkoutPaymentTap

internal class AffirmTracker(
    private val presenter: PaymentListPresenter
) : (PaymentListView.Intent.SelectAffirm) -> Unit {
    override fun invoke(intent: PaymentListView.Intent.SelectAffirm) {
        // Only the product template slug comes from the presenter; the intent itself is not read
        // for this event.
        logAnalyticsEvent(checkoutPaymentTap(
            orderNumber = "",
            productTemplateSlug = presenter.productTemplateSlug,
            paymentType = "affirm",
            location = "",
            productId = "",
            availablePaymentProcessors = ""
        ))
    }
}
