/*
 * Maps each CheckoutOrder to OverviewState.Unchanged, typed to return Unchanged itself, and reads
 * no order fields.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

import com.zenvavex.goat.checkout.model.CheckoutOrder

internal object OrderToNoneMapper : (CheckoutOrder) -> OverviewState.Unchanged {
    override fun invoke(it: CheckoutOrder): OverviewState.Unchanged = OverviewState.Unchanged
}
