/*
 * Maps each CheckoutOrder to the constant OverviewState.Unchanged and reads nothing from the
 * order.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

import com.zenvavex.goat.checkout.model.CheckoutOrder

internal object OrderNoneMapper : (CheckoutOrder) -> OverviewState {
    override fun invoke(it: CheckoutOrder): OverviewState = OverviewState.Unchanged
}
