/*
 * Passes each scroll-change intent to the view model's shared priceSelectionContext and then emits
 * one Intent.Refresh.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class ScrollChangeHandler(
    private val viewModel: PriceSelectionViewModel
) : (Intent.ScrollChangeIntent) -> ObservableSource<out Intent.Refresh> {

    override fun invoke(intent: Intent.ScrollChangeIntent): ObservableSource<out Intent.Refresh> {
        // Refresh is emitted only after handleScrollChange completes; if it fails, the error
        // passes downstream and no Refresh is emitted.
        return viewModel.priceSelectionContext
            .handleScrollChange(intent)
            .andThen(Observable.just<Intent.Refresh>(Intent.Refresh))
    }
}
