/*
 * Builds an ExpirationDateSetIntent from the item's offerDuration; no other field of the item is
 * read.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.sell.priceselection.models.PriceSelectionItem

internal object ExpirationDateSetMapper : (PriceSelectionItem) -> PriceSelectionViewModel.Intent {
    override fun invoke(it: PriceSelectionItem): PriceSelectionViewModel.Intent {
        return PriceSelectionViewModel.Intent.ExpirationDateSetIntent(it.offerDuration)
    }
}
