/*
 * Passes a store result only when it holds a price selection item; the shared instance is reused
 * by observeConfirmResult.
 */
package com.zenvavex.goat.priceselection.main.domain.context

internal class ConfirmItemFilter : (PriceSelectionStore.PriceSelectionResult) -> Boolean {
    override operator fun invoke(priceSelectionResult: PriceSelectionStore.PriceSelectionResult): Boolean {
        return priceSelectionResult.priceSelectionItem != null
    }

    companion object {
        val instance = ConfirmItemFilter()
    }
}
