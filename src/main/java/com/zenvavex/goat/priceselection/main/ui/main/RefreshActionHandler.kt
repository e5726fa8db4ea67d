/*
 * Turns each Intent.Help into one Event.Refreshed pushed onto the view model's shared
 * eventsSubject. The Help intent's contents are never read.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Event
import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent

internal class RefreshActionHandler(
    private val viewModel: PriceSelectionViewModel
) : (Intent.Help) -> Unit {

    override fun invoke(value: Intent.Help) {
        dispatchAction(value)
    }

    private fun dispatchAction(helpIntent: Intent.Help) {
        viewModel.eventsSubject.onNext(Event.Refreshed)
    }
}
