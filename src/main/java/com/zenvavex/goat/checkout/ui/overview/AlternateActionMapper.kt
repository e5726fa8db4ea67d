package com.zenvavex.goat.checkout.ui.overview

/**
 * A completed checkout leaves the overview state untouched; the event payload is ignored.
 */
internal object AlternateActionMapper : (CheckoutOverviewView.CheckoutOverviewEvent.CheckoutCompleted) -> OverviewState {
    override fun invoke(it: CheckoutOverviewView.CheckoutOverviewEvent.CheckoutCompleted): OverviewState =
        OverviewState.Unchanged
}
