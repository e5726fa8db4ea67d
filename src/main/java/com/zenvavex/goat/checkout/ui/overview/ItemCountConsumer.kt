/*
 * For each item count pair, logs an analytics event, then tells the view to show the quantity
 * effect or to hide the summary.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.nortevan.analytics.checkoutAddShippingAddressTap

class ItemCountConsumer(
    private val presenter: CheckoutOverviewPresenter,
    private val view: CheckoutView
) : (Pair<Int, Int>) -> Unit {

    override fun invoke(count: Pair<Int, Int>) {
        logAnalyticsEvent(
            checkoutAddShippingAddressTap(
                presenter.productTemplateSlug,
                ""
            )
        )
        // Only the second value decides the branch: (2, 3) shows the effect with minimumAge 2,
        // while (2, 0) or a negative second value hides the summary.
        if (count.second > 0) {
            // isAffirmLoading is false while the presenter has no view state.
            view.routeEvent(
                CheckoutView.OverviewAction.ShowQuantityEffect(
                    minimumAge = count.first,
                    isAffirmLoading = presenter.currentViewState?.isAffirmSelected == true
                )
            )
        } else {
            view.routeEvent(CheckoutView.OverviewAction.HideSummaryEffect)
        }
    }
}
