/*
 * Wraps the item's offerDuration, unchanged, in an ExpirationDateSetIntent and copies no other
 * field, so that each emitted item yields one such intent.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import com.zenvavex.goat.priceselection.models.PriceSelectionItem

internal object OfferDurationMapper : (PriceSelectionItem) -> Intent {
    override fun invoke(value: PriceSelectionItem): Intent {
        return Intent.ExpirationDateSetIntent(value.offerDuration)
    }

}
