/*
 * Logs a grid cell tap analytics event for an order, using the presenter's template slug.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.nortevan.analytics.algoliaGridCellTap
import com.nortevan.utils.core.formatOneDecimal

internal class OrderSummaryTracker(private val presenter: CheckoutOverviewPresenter) {

    /**
     * The price is divided by 100, so integer cents of 12599 are sent as 125. A missing size or
     * condition becomes an empty string, and conditions are lowercased.
     */
    fun trackOrderSummary(order: CheckoutOrder) {
        logAnalyticsEvent(
            algoliaGridCellTap(
                productId = "${order.productId}",
                templateSlug = presenter.productTemplateSlug,
                sizeValue = order.sneakerSize?.formatOneDecimal() ?: "",
                priceCents = "${order.priceCents / 100}",
                shoeCondition = order.productCondition?.string?.lowercase() ?: "",
                boxCondition = order.boxCondition?.string?.lowercase() ?: ""
            )
        )
    }
}
