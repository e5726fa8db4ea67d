/*
 * Passes a store result only when it holds a price selection item; observePriceSelectionItem
 * filters with its shared instance.
 */
package com.zenvavex.goat.priceselection.main.domain.context

internal class ItemPresentFilter : (PriceSelectionStore.PriceSelectionResult) -> Boolean {
    override operator fun invoke(priceSelectionResult: PriceSelectionStore.PriceSelectionResult): Boolean {
        return priceSelectionResult.priceSelectionItem != null
    }

    companion object {
        val instance = ItemPresentFilter()
    }
}
