package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

/**
 * Opening Affirm checkout never changes the overview state; the event payload is ignored.
 */
internal object IdleActionMapper : (CheckoutOverviewView.CheckoutOverviewEvent.OpenAffirmCheckout) -> OverviewState {
    override fun invoke(it: CheckoutOverviewView.CheckoutOverviewEvent.OpenAffirmCheckout): OverviewState =
        OverviewState.Unchanged
}
