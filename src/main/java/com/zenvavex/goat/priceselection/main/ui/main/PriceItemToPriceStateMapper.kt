/*
 * Copies a price item's current price in cents, converted currency and seller earnings in cents
 * into a PriceChangeIntent, in that argument order; no other field of the item is used.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.models.PriceSelectionItem

object PriceItemToPriceStateMapper : (PriceSelectionItem) -> PriceSelectionViewModel.Intent.PriceChangeIntent {

    override operator fun invoke(item: PriceSelectionItem): PriceSelectionViewModel.Intent.PriceChangeIntent {
        return PriceSelectionViewModel.Intent.PriceChangeIntent(item.currentPriceCents,
                                                                     item.convertedCurrency,
                                                                     item.sellerEarningsCents)
    }
}
