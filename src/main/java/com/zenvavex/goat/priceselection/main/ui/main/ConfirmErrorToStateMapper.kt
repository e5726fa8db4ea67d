/*
 * Maps every error, whatever its kind, to the Finish intent without reading it.
 */
package com.zenvavex.goat.priceselection.main.ui.main

object ConfirmErrorToStateMapper : (Throwable) -> PriceSelectionViewModel.Intent {

    override operator fun invoke(t: Throwable): PriceSelectionViewModel.Intent {
        return PriceSelectionViewModel.Intent.Finish
    }
}
