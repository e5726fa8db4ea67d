/*
 * Turns any PriceSelectionItem into Intent.Refresh and ignores the item's contents, so the arrival
 * of an item only triggers a refresh.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import com.zenvavex.goat.priceselection.models.PriceSelectionItem

internal object DefaultStateMapper : (PriceSelectionItem) -> Intent.Refresh {
    override fun invoke(value: PriceSelectionItem): Intent.Refresh {
        return Intent.Refresh
    }
}
