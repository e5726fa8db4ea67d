package com.zenvavex.goat.checkout.ui.overview

/**
 * Always yields Unchanged, which is the value NotUnchangedFilter rejects.
 */
internal object SelectGoatCreditsMapper : (CheckoutOverviewEvent.SelectGoatCredits) -> OverviewState {

    override fun invoke(it: CheckoutOverviewEvent.SelectGoatCredits): OverviewState =
        OverviewState.Unchanged
}
