/*
 * Maps each OpenAffirmCheckout event to the fixed OverviewState.Unchanged and ignores the event's
 * contents.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

internal object IdleActionMapper : (CheckoutView.OverviewEvent.OpenAffirmCheckout) -> OverviewState {
    override fun invoke(it: CheckoutView.OverviewEvent.OpenAffirmCheckout): OverviewState =
        OverviewState.Unchanged
}
