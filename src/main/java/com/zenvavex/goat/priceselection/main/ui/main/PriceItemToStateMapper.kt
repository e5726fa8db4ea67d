package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.models.PriceSelectionItem

/**
 * Any price item yields Refresh; none of its fields are read.
 */
object PriceItemToStateMapper : (PriceSelectionItem) -> PriceSelectionViewModel.Intent2.Refresh {

    override operator fun invoke(item: PriceSelectionItem): PriceSelectionViewModel.Intent2.Refresh {
        return PriceSelectionViewModel.Intent2.Refresh
    }
}
