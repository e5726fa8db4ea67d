/*
 * Turns each Intent.Reset into one Event.Completed pushed onto the view model's shared
 * eventsSubject. The Reset's contents are never read.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Event
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent

internal class PrimaryActionHandler(
    private val viewModel: PriceSelectionViewModel
) : (Intent.Reset) -> Unit {

    override fun invoke(value: Intent.Reset) {
        dispatchAction(value)
    }

    private fun dispatchAction(intentReset: Intent.Reset) {
        viewModel.eventsSubject.onNext(Event.Completed)
    }
}
