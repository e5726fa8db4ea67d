/*
 * Maps each click on the top-offer value to the Unload intent.
 */
package com.zenvavex.goat.priceselection.main.ui.main

object TopOfferClickMapper: (Unit) -> PriceSelectionViewModel.Intent {
    override fun invoke(unit: Unit) = PriceSelectionViewModel.Intent.Unload
}
