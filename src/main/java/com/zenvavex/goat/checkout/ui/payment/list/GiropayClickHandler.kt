/*
 * Logs a checkout payment tap analytics event with payment type "giropay" and the presenter's
 * product template slug when a Giropay intent arrives. It returns Unit and emits no list change.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.nortevan.analytics.checkoutPaymentTap

internal class GiropayClickHandler(private val presenter: PaymentListPresenter) : (PaymentListView.Intent.SelectGiropay) -> Unit {

    override operator fun invoke(t: PaymentListView.Intent.SelectGiropay) {
        logAnalyticsEvent(
            checkoutPaymentTap(
                orderNumber = "",
                productTemplateSlug = presenter.productTemplateSlug,
                paymentType = "giropay",
                location = "",
                productId = "",
                availablePaymentProcessors = ""
            )
        )
    }
}
