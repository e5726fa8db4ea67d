/*
 * Logs a credit-card-delete analytics event with the product template slug each time a billing
 * info is chosen.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.nortevan.analytics.checkoutCreditCardDelete

internal class PaymentActionTracker(
    private val presenter: PaymentListPresenter,
) : (PaymentListView.Intent.BillingInfoChosen) -> Unit{

    override fun invoke(p1: PaymentListView.Intent.BillingInfoChosen){
        // The intent is not read; the second event argument is a fixed literal.
        logAnalyticsEvent(checkoutCreditCardDelete(presenter.productTemplateSlug, ""))
    }
}
