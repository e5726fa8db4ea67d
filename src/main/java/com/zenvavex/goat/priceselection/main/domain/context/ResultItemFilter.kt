/*
 * Passes a store result only when it holds a price selection item; observeProduct filters with its
 * shared instance.
 */
package com.zenvavex.goat.priceselection.main.domain.context

internal class ResultItemFilter : (PriceSelectionStore.PriceSelectionResult) -> Boolean {
    override operator fun invoke(priceSelectionResult: PriceSelectionStore.PriceSelectionResult): Boolean {
        return priceSelectionResult.priceSelectionItem != null
    }

    companion object {
        val instance = ResultItemFilter()
    }
}
