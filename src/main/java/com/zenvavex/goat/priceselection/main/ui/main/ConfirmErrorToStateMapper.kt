package com.zenvavex.goat.priceselection.main.ui.main

object ConfirmErrorToStateMapper : (Throwable) -> PriceSelectionViewModel.Intent2 {

    override operator fun invoke(t: Throwable): PriceSelectionViewModel.Intent2 {
        // Every confirm error ends the flow, whatever its type.
        return PriceSelectionViewModel.Intent2.Finish
    }
}
