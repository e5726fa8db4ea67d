package com.zenvavex.goat.priceselection.main.ui.main

/**
 * Turns each close-button click into ViewModel.Intent.Back for the intent stream.
 */
internal object CloseClickMapper: (Unit) -> ViewModel.Intent {
    override fun invoke(unit: Unit) = ViewModel.Intent.Back
}
