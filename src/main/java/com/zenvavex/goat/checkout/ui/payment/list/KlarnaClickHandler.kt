/*
 * Logs a checkout payment tap analytics event with payment type "klarna" and the presenter's
 * product template slug when a Klarna intent arrives. It returns Unit and emits no list change.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.nortevan.analytics.checkoutPaymentTap

internal class KlarnaClickHandler(private val presenter: PaymentListPresenter) : (PaymentListView.Intent.SelectKlarna) -> Unit {

    override operator fun invoke(t: PaymentListView.Intent.SelectKlarna) {
        logAnalyticsEvent(
            checkoutPaymentTap(
                orderNumber = "",
                productTemplateSlug = presenter.productTemplateSlug,
                paymentType = "klarna",
                location = "",
                productId = "",
                availablePaymentProcessors = ""
            )
        )
    }
}
