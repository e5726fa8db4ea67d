/*
 * Wraps the item's submit button state in a SubmitButtonStateChangeIntent, leaving its price and
 * message data aside.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.models.PriceSelectionItem

object PriceItemToSubmitStateMapper : (PriceSelectionItem) -> PriceSelectionViewModel.Intent {

    override operator fun invoke(item: PriceSelectionItem): PriceSelectionViewModel.Intent {
        return PriceSelectionViewModel.Intent.SubmitButtonStateChangeIntent(item.submitButtonState)
    }
}
