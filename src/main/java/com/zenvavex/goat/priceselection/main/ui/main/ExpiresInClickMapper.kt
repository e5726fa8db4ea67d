/*
 * Maps each click on the expiry text to the Start intent.
 */
package com.zenvavex.goat.priceselection.main.ui.main

object ExpiresInClickMapper: (Unit) -> PriceSelectionViewModel.Intent {
    override fun invoke(unit: Unit) = PriceSelectionViewModel.Intent.Start
}
