/*
 * Turns a Confirm intent into the context's confirm-result stream, mapping each result to an
 * intent. On error, ConfirmErrorLogger first logs and shows it, then onErrorReturn replaces it
 * with one Finish intent and the stream completes normally.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import io.reactivex.ObservableSource

class ConfirmPriceSelectionStream(
    private val viewModel: PriceSelectionViewModel
) : (PriceSelectionViewModel.Intent.Confirm) -> ObservableSource<out PriceSelectionViewModel.Intent> {

    override fun invoke(confirm: PriceSelectionViewModel.Intent.Confirm): ObservableSource<out PriceSelectionViewModel.Intent> {
        return viewModel.priceSelectionContext.observeConfirmResult()
                                    .map(ConfirmResultToActionMapper(viewModel))
                                    .doOnError(ConfirmErrorLogger(viewModel))
                                    .onErrorReturn(ConfirmErrorToStateMapper)
    }
}
