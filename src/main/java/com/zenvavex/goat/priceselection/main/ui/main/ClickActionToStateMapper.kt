package com.zenvavex.goat.priceselection.main.ui.main

/**
 * Every Back maps to Refresh, whatever the intent carries.
 */
object ClickActionToStateMapper : (PriceSelectionViewModel.Intent2.Back) -> PriceSelectionViewModel.Intent2.Refresh {

    override operator fun invoke(back: PriceSelectionViewModel.Intent2.Back): PriceSelectionViewModel.Intent2.Refresh {
        return PriceSelectionViewModel.Intent2.Refresh
    }
}
