/*
 * Maps each SelectGoatCredits event to Unchanged regardless of its contents, producing nothing
 * that NotUnchangedFilter would pass through.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

internal object SelectGoatCreditsMapper : (CheckoutView.OverviewEvent.SelectGoatCredits) -> OverviewState {

    override fun invoke(it: CheckoutView.OverviewEvent.SelectGoatCredits): OverviewState =
        OverviewState.Unchanged
}
