/*
 * Maps each confirm-button click to the view model's Confirm intent.
 */
package com.zenvavex.goat.priceselection.main.ui.main

internal object ConfirmClickMapper: (Unit) -> PriceSelectionViewModel.Intent {
    override fun invoke(unit: Unit) = PriceSelectionViewModel.Intent.Confirm
}
