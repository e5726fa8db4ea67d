/*
 * Maps each CheckoutCompleted event to the constant OverviewState.Unchanged, without reading
 * anything from the event.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

internal object AlternateActionMapper : (CheckoutView.OverviewEvent.CheckoutCompleted) -> OverviewState {
    override fun invoke(it: CheckoutView.OverviewEvent.CheckoutCompleted): OverviewState =
        OverviewState.Unchanged
}
