package com.zenvavex.goat.checkout.ui.overview

/**
 * Any toggle event marks Affirm billing as no longer in process.
 */
val EventToToggleOffMapper: (CheckoutView.OverviewEvent.ToggleEvent) -> OrderOverviewViewState.OverviewState =
    { event: CheckoutView.OverviewEvent.ToggleEvent ->
        OrderOverviewViewState.OverviewState.AffirmBillingInProcess(false)
    }
