/*
 * Maps an item to ShowExpirationLayoutIntent, true only when submitButtonState equals SELL_NOW;
 * for example, any other button state yields ShowExpirationLayoutIntent(false).
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.sell.priceselection.models.PriceSelectionItem
import com.nortevan.sell.priceselection.models.SubmitButtonState

internal object SellNowStateMapper : (PriceSelectionItem) -> PriceSelectionViewModel.Intent {
    override fun invoke(it: PriceSelectionItem): PriceSelectionViewModel.Intent {
        return PriceSelectionViewModel.Intent.ShowExpirationLayoutIntent(it.submitButtonState == SubmitButtonState.SELL_NOW)
    }
}
