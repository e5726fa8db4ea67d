package com.zenvavex.goat.priceselection.main.ui.main

object BuyErrorToStateMapper : (Throwable) -> PriceSelectionViewModel.Intent2 {

    override operator fun invoke(t: Throwable): PriceSelectionViewModel.Intent2 {
        // Any buy failure ends the flow, whatever the throwable.
        return PriceSelectionViewModel.Intent2.Finish
    }
}
