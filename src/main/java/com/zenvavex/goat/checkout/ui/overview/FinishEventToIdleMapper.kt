package com.zenvavex.goat.checkout.ui.overview

/**
 * Maps BackEvent to the Unchanged update.
 */
val FinishEventToIdleMapper: (CheckoutView.OverviewEvent.BackEvent) -> OrderOverviewViewState.OverviewState =
    { event: CheckoutView.OverviewEvent.BackEvent ->
        OrderOverviewViewState.OverviewState.Unchanged
    }
