package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

/**
 * Always yields Unchanged, which NotUnchangedFilter rejects. No price refresh happens here.
 */
internal object RefreshPricesMapper : (CheckoutOverviewEvent.RefreshPrices) -> OverviewState {

    override fun invoke(it: CheckoutOverviewEvent.RefreshPrices): OverviewState =
        OverviewState.Unchanged
}
