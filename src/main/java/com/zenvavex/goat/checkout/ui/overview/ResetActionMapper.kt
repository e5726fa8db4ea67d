/*
 * Maps each ResetRequested event to the constant OverviewState.Unchanged and ignores the event's
 * contents.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

internal object ResetActionMapper : (CheckoutView.OverviewEvent.ResetRequested) -> OverviewState {
    override fun invoke(it: CheckoutView.OverviewEvent.ResetRequested): OverviewState = OverviewState.Unchanged
}
