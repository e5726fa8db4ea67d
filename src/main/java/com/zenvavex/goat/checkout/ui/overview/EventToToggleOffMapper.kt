package com.zenvavex.goat.checkout.ui.overview

/**
 * Any toggle event marks Affirm billing as no longer in process.
 */
val EventToToggleOffMapper: (CheckoutView.OverviewEvent.ToggleEvent) -> OrderOverviewViewState.Update =
    { event: CheckoutView.OverviewEvent.ToggleEvent ->
        OrderOverviewViewState.Update.AffirmBillingInProcess(false)
    }
