/*
 * On a BackToCart event, logs a returns FAQ analytics event with an empty second argument, then
 * tells the view to show loading.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.nortevan.analytics.checkoutReturnsFaqTap

class RetryConsumer(
    private val presenter: CheckoutOverviewPresenter,
    private val view: CheckoutView
) {
    fun onRetryRequested(event: CheckoutView.OverviewEvent.BackToCart) {
        logAnalyticsEvent(
            checkoutReturnsFaqTap(
                presenter.productTemplateSlug,
                ""
            )
        )
        view.routeEvent(CheckoutView.OverviewAction.ShowLoading)
    }
}
