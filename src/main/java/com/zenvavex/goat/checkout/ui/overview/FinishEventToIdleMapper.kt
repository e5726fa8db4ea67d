package com.zenvavex.goat.checkout.ui.overview

/**
 * Maps BackEvent to the Unchanged update.
 */
val FinishEventToIdleMapper: (CheckoutView.OverviewEvent.BackEvent) -> OrderOverviewViewState.Update =
    { event: CheckoutView.OverviewEvent.BackEvent ->
        OrderOverviewViewState.Update.Unchanged
    }
