/*
 * Logs a checkout payment-tap analytics event each time it is invoked with an Afterpay selection,
 * passing the presenter's product template slug and the method string "afterpay".
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.nortevan.analytics.checkoutPaymentTap

internal class AfterpayClickTracker(
    private val presenter: PaymentListPresenter,
) : (PaymentListView.Intent.SelectAfterpay) -> Unit {

    /**
     * The intent is not read, so the product template slug is the only part of the event that can
     * change between calls.
     */
    override fun invoke(intent: PaymentListView.Intent.SelectAfterpay) {
        logAnalyticsEvent(
            checkoutPaymentTap(
                "",
                presenter.productTemplateSlug,
                "afterpay",
                "",
                "",
                ""
            )
        )
    }
}
