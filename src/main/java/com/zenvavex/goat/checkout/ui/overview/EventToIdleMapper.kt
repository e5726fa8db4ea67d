package com.zenvavex.goat.checkout.ui.overview

/**
 * Maps ContinueEvent to the Unchanged update.
 */
val EventToIdleMapper: (CheckoutView.OverviewEvent.ContinueEvent) -> OrderOverviewViewState.OverviewState =
    { event: CheckoutView.OverviewEvent.ContinueEvent ->
        OrderOverviewViewState.OverviewState.Unchanged
    }
