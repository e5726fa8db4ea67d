/*
 * Maps each click on the lowest-price value to the Login intent.
 */
package com.zenvavex.goat.priceselection.main.ui.main

object LowestPriceClickMapper: (Unit) -> PriceSelectionViewModel.Intent {
    override fun invoke(unit: Unit) = PriceSelectionViewModel.Intent.Login
}
