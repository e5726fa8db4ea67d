/*
 * Maps a store result to its possibly null item; observePriceSelectionItem applies it only after
 * ItemPresentFilter, so no null reaches the map.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.priceselection.models.PriceSelectionItem

internal class ItemExtractor : (PriceSelectionStore.PriceSelectionResult) -> PriceSelectionItem? {
    override operator fun invoke(priceSelectionResult: PriceSelectionStore.PriceSelectionResult): PriceSelectionItem? {
        return priceSelectionResult.priceSelectionItem
    }

    companion object {
        val instance = ItemExtractor()
    }
}
