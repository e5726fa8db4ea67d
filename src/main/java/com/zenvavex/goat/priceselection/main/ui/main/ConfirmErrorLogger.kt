/*
 * Logs a confirm failure at debug level, then emits ShowError with the underlying cause if
 * present, else the throwable itself.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import timber.log.Timber

class ConfirmErrorLogger(
    private val viewModel: PriceSelectionViewModel
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        Timber.d(t)
        val actualError = if (t.cause != null) t.cause!! else t
        viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.ShowError(actualError))
    }
}
