/*
 * Maps every ContinueToReview event to Unchanged, so it produces no state change that
 * NotUnchangedFilter would keep.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

internal object ContinueToReviewMapper : (CheckoutView.OverviewEvent.ContinueToReview) -> OverviewState {

    override fun invoke(it: CheckoutView.OverviewEvent.ContinueToReview): OverviewState =
        OverviewState.Unchanged
}
