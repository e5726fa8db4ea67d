package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

/**
 * A reset request leaves the overview state unchanged; the event payload is ignored.
 */
internal object ResetActionMapper : (CheckoutOverviewView.CheckoutOverviewEvent.ResetRequested) -> OverviewState {
    override fun invoke(it: CheckoutOverviewView.CheckoutOverviewEvent.ResetRequested): OverviewState = OverviewState.Unchanged
}
