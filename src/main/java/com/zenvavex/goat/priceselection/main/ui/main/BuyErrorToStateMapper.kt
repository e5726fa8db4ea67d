/*
 * Maps every throwable to the Finish intent; the error's type and message never change the result.
 */
package com.zenvavex.goat.priceselection.main.ui.main

object BuyErrorToStateMapper : (Throwable) -> PriceSelectionViewModel.Intent {

    override operator fun invoke(t: Throwable): PriceSelectionViewModel.Intent {
        return PriceSelectionViewModel.Intent.Finish
    }
}
