/*
 * Builds a ShowExpirationLayoutIntent whose flag is true only when submitButtonState equals
 * SELL_NOW. Any other state yields false.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import com.zenvavex.goat.priceselection.models.PriceSelectionItem
import com.zenvavex.goat.priceselection.models.SubmitButtonState

internal object SellNowMapper : (PriceSelectionItem) -> Intent {
    override fun invoke(value: PriceSelectionItem): Intent {
        return Intent.ShowExpirationLayoutIntent(value.submitButtonState == SubmitButtonState.SELL_NOW)
    }

}
