package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.models.PriceSelectionItem

object PriceItemToPriceStateMapper : (PriceSelectionItem) -> PriceSelectionViewModel.Intent2.PriceChangeIntent {

    override operator fun invoke(item: PriceSelectionItem): PriceSelectionViewModel.Intent2.PriceChangeIntent {
        // Copies the three values unchanged; no currency or cents conversion happens here.
        return PriceSelectionViewModel.Intent2.PriceChangeIntent(item.currentPriceCents,
                                                                     item.convertedCurrency,
                                                                     item.sellerEarningsCents)
    }
}
