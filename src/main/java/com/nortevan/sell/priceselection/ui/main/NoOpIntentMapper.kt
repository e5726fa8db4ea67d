/*
 * Ignores the ScreenShownIntent it gets and returns the NoOpIntent singleton, so every call yields
 * the same object.
 */
package com.nortevan.sell.priceselection.ui.main

internal object NoOpIntentMapper : (PriceSelectionViewModel.Intent.ScreenShownIntent) -> PriceSelectionViewModel.Intent.NoOpIntent {
    override fun invoke(it: PriceSelectionViewModel.Intent.ScreenShownIntent): PriceSelectionViewModel.Intent.NoOpIntent {
        return PriceSelectionViewModel.Intent.NoOpIntent
    }
}
