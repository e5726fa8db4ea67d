/*
 * Maps every RefreshPrices event to Unchanged, so the event itself yields no state that
 * NotUnchangedFilter would keep.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

internal object RefreshPricesMapper : (CheckoutView.OverviewEvent.RefreshPrices) -> OverviewState {

    override fun invoke(it: CheckoutView.OverviewEvent.RefreshPrices): OverviewState =
        OverviewState.Unchanged
}
