package com.zenvavex.goat.checkout.ui.overview

/**
 * Maps ContinueEvent to the Unchanged update.
 */
val EventToIdleMapper: (CheckoutView.OverviewEvent.ContinueToReview) -> OrderOverviewViewState.OverviewState =
    { event: CheckoutView.OverviewEvent.ContinueToReview ->
        OrderOverviewViewState.OverviewState.Unchanged
    }
