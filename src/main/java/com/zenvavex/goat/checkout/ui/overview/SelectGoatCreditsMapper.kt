package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

/**
 * Always yields Unchanged, which is the value NotUnchangedFilter rejects.
 */
internal object SelectGoatCreditsMapper : (CheckoutOverviewEvent.SelectGoatCredits) -> OverviewState {

    override fun invoke(it: CheckoutOverviewEvent.SelectGoatCredits): OverviewState =
        OverviewState.Unchanged
}
