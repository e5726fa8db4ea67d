package com.zenvavex.goat.priceselection.main.ui.main

/**
 * Turns each confirm-button click into ViewModel.Intent.Confirm for the intent stream.
 */
internal object ConfirmClickMapper: (Unit) -> ViewModel.Intent {
    override fun invoke(unit: Unit) = ViewModel.Intent.Confirm
}
