/*
 * Logs a checkout payment-tap analytics event each time it is invoked with an Alipay selection,
 * passing the product template slug and the method string "alipay".
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.nortevan.analytics.checkoutPaymentTap

internal class AlipayClickTracker(
    private val presenter: PaymentListPresenter,
) : (PaymentListView.Intent.SelectAliPay) -> Unit {

    /**
     * The intent is ignored; the remaining event arguments are passed as fixed literals.
     */
    override fun invoke(intent: PaymentListView.Intent.SelectAliPay) {
        logAnalyticsEvent(
            checkoutPaymentTap(
                "",
                presenter.productTemplateSlug,
                "alipay",
                "",
                "",
                ""
            )
        )
    }
}
