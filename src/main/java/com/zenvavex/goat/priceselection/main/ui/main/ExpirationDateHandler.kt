/*
 * Handles an expiration-date selection by passing it to the view model's shared
 * priceSelectionContext, then emits one Intent.Refresh.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class ExpirationDateHandler(
    private val viewModel: PriceSelectionViewModel
) : (Intent.ExpirationDateSelectedIntent) -> ObservableSource<out Intent.Refresh> {

    override fun invoke(value: Intent.ExpirationDateSelectedIntent): ObservableSource<out Intent.Refresh> {
        // andThen emits Refresh only after the context call completes; if that call fails, the
        // error passes downstream and no Refresh is emitted.
        return viewModel.priceSelectionContext
            .handleExpirationDateSelected(value)
            .andThen(Observable.just<Intent.Refresh>(Intent.Refresh))
    }
}
