package com.zenvavex.goat.checkout.ui.overview

/**
 * Maps ContinueEvent to the Unchanged update.
 */
val EventToIdleMapper: (CheckoutView.OverviewEvent.ContinueEvent) -> OrderOverviewViewState.Update =
    { event: CheckoutView.OverviewEvent.ContinueEvent ->
        OrderOverviewViewState.Update.Unchanged
    }
