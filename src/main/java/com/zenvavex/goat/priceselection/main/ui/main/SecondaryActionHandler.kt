/*
 * Turns each Intent.Start into one Event.Cancelled pushed onto the view model's shared
 * eventsSubject. The start intent's contents are never read.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Event
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent

internal class SecondaryActionHandler(
    private val viewModel: PriceSelectionViewModel
) : (Intent.Start) -> Unit {
    override fun invoke(startIntent: Intent.Start) {
        dispatchAction(startIntent)
    }

    private fun dispatchAction(startIntent: Intent.Start) {
        viewModel.eventsSubject.onNext(Event.Cancelled)
    }
}
