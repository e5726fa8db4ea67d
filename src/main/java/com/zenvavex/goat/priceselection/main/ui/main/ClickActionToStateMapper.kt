/*
 * Turns a Back intent into the Refresh intent, so a back action always yields Refresh whatever the
 * input.
 */
package com.zenvavex.goat.priceselection.main.ui.main

object ClickActionToStateMapper : (PriceSelectionViewModel.Intent.Back) -> PriceSelectionViewModel.Intent.Refresh {

    override operator fun invoke(back: PriceSelectionViewModel.Intent.Back): PriceSelectionViewModel.Intent.Refresh {
        return PriceSelectionViewModel.Intent.Refresh
    }
}
