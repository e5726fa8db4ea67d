package com.nortevan.sell.priceselection.ui.main

import timber.log.Timber

/**
 * Reports a product update failure as ShowError.
 */
internal class FetchErrorHandler(private val viewModel: PriceSelectionViewModel) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // The full throwable is logged at debug level, wrapper included, even though only the
        // cause is shown.
        Timber.d(p1)
        // Report the underlying cause when there is one
        viewModel.eventSubject.b(PriceSelectionViewModel.Event.ShowError(p1.cause ?: p1))
    }
}
