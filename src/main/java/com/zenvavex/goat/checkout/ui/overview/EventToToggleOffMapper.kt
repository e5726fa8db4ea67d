/*
 * Ignores the ToggleInsurance event's contents and always yields AffirmBillingInProcess with
 * false.
 */
package com.zenvavex.goat.checkout.ui.overview

val EventToToggleOffMapper: (CheckoutView.OverviewEvent.ToggleInsurance) -> OrderOverviewViewState.OverviewState =
    { event: CheckoutView.OverviewEvent.ToggleInsurance ->
        OrderOverviewViewState.OverviewState.AffirmBillingInProcess(false)
    }
