/*
 * Wraps a price item's message state in a MessageStateChangeIntent; DelayedPriceItemMapper applies
 * it after its delay.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.models.PriceSelectionItem

object PriceItemToMessageStateMapper : (PriceSelectionItem) -> PriceSelectionViewModel.Intent {

    override operator fun invoke(item: PriceSelectionItem): PriceSelectionViewModel.Intent {
        return PriceSelectionViewModel.Intent.MessageStateChangeIntent(item.messageState)
    }
}
