package com.zenvavex.goat.priceselection.main.ui.main

/**
 * Turns each tap on the lowest price value into ViewModel.Intent.Login.
 */
object LowestPriceClickMapper: (Unit) -> ViewModel.Intent {
    override fun invoke(unit: Unit) = ViewModel.Intent.Login
}
