package com.zenvavex.goat.checkout.ui.overview

/**
 * Maps BackEvent to the Unchanged update.
 */
val FinishEventToIdleMapper: (CheckoutView.OverviewEvent.BackToCart) -> OrderOverviewViewState.OverviewState =
    { event: CheckoutView.OverviewEvent.BackToCart ->
        OrderOverviewViewState.OverviewState.Unchanged
    }
