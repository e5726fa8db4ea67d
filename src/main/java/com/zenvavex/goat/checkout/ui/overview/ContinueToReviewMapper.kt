package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

/**
 * Always yields Unchanged, which is the value NotUnchangedFilter rejects.
 */
internal object ContinueToReviewMapper : (CheckoutOverviewEvent.ContinueToReview) -> OverviewState {

    override fun invoke(it: CheckoutOverviewEvent.ContinueToReview): OverviewState =
        OverviewState.Unchanged
}
