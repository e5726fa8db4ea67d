/*
 * Maps each CheckoutOrder to OverviewState.Unchanged. Its narrower return type gives callers
 * Unchanged itself rather than any OverviewState.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

import com.zenvavex.goat.checkout.model.CheckoutOrder

internal object OrderSummaryNoneMapper : (CheckoutOrder) -> OverviewState.Unchanged {
    override fun invoke(it: CheckoutOrder): OverviewState.Unchanged = OverviewState.Unchanged
}
