/*
 * Same as NoOpIntentFromItemMapper: ignores the item and returns the NoOpIntent singleton on every
 * call.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.sell.priceselection.models.PriceSelectionItem

internal object SecondNoOpIntentFromItemMapper : (PriceSelectionItem) -> PriceSelectionViewModel.Intent.NoOpIntent {
    override fun invoke(it: PriceSelectionItem): PriceSelectionViewModel.Intent.NoOpIntent {
        return PriceSelectionViewModel.Intent.NoOpIntent
    }
}
