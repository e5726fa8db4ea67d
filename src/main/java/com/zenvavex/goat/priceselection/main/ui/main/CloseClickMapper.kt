/*
 * Maps each close-button click to the view model's Back intent.
 */
package com.zenvavex.goat.priceselection.main.ui.main

internal object CloseClickMapper: (Unit) -> PriceSelectionViewModel.Intent {
    override fun invoke(unit: Unit) = PriceSelectionViewModel.Intent.Back
}
