/*
 * Wraps the item's messageState in a MessageStateChangeIntent; PriceSelectionDebouncer uses this
 * mapper on each delayed item.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.sell.priceselection.models.PriceSelectionItem

internal object MessageStateMapper : (PriceSelectionItem) -> PriceSelectionViewModel.Intent {
    override fun invoke(it: PriceSelectionItem): PriceSelectionViewModel.Intent {
        return PriceSelectionViewModel.Intent.MessageStateChangeIntent(it.messageState)
    }
}
