package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.nortevan.analytics.checkoutPaymentTap

/**
 * Logs a Google Pay tap for the current product; no data from the intent is sent.
 */
internal class GooglePayClickTracker(
    private val presenter: PaymentListPresenter,
) : (PaymentListView.Intent.SelectGooglePayToCreate) -> Unit {

    override fun invoke(intent: PaymentListView.Intent.SelectGooglePayToCreate) {
        logAnalyticsEvent(
            checkoutPaymentTap(
                "",
                presenter.productTemplateSlug,
                "google_pay",
                "",
                "",
                ""
            )
        )
    }
}
