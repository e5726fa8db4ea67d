/*
 * Turns a PriceSelectionItem into a SubmitButtonStateChangeIntent that carries only the item's
 * submitButtonState; the item's price fields are read by ItemToPriceMapper instead.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.sell.priceselection.models.PriceSelectionItem

object ItemToSubmitButtonMapper : (PriceSelectionItem) -> PriceSelectionViewModel.Intent {
    private fun toSubmitButtonIntent(item: PriceSelectionItem): PriceSelectionViewModel.Intent =
        PriceSelectionViewModel.Intent.SubmitButtonStateChangeIntent(
            submitButtonStateViewType = item.submitButtonState
        )

    override fun invoke(p1: PriceSelectionItem): PriceSelectionViewModel.Intent = toSubmitButtonIntent(p1)
}
