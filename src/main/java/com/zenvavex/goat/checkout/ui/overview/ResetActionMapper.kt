package com.zenvavex.goat.checkout.ui.overview

/**
 * A reset request leaves the overview state unchanged; the event payload is ignored.
 */
internal object ResetActionMapper : (CheckoutOverviewView.CheckoutOverviewEvent.ResetRequested) -> OverviewState {
    override fun invoke(it: CheckoutOverviewView.CheckoutOverviewEvent.ResetRequested): OverviewState = OverviewState.Unchanged
}
