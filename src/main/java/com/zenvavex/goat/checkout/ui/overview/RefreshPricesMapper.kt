package com.zenvavex.goat.checkout.ui.overview

/**
 * Always yields Unchanged, which NotUnchangedFilter rejects. No price refresh happens here.
 */
internal object RefreshPricesMapper : (CheckoutOverviewEvent.RefreshPrices) -> OverviewState {

    override fun invoke(it: CheckoutOverviewEvent.RefreshPrices): OverviewState =
        OverviewState.Unchanged
}
