/*
 * Maps every price item to Refresh, ignoring its fields, so each emitted item only yields a
 * Refresh intent.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.models.PriceSelectionItem

object PriceItemToStateMapper : (PriceSelectionItem) -> PriceSelectionViewModel.Intent.Refresh {

    override operator fun invoke(item: PriceSelectionItem): PriceSelectionViewModel.Intent.Refresh {
        return PriceSelectionViewModel.Intent.Refresh
    }
}
