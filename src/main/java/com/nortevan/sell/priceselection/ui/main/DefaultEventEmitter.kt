/*
 * Reacts to a LoadIntent by passing the Dismiss event to the view model's eventSubject.b,
 * returning nothing to the caller.
 */
package com.nortevan.sell.priceselection.ui.main

class DefaultEventEmitter(private val viewModel: PriceSelectionViewModel) :
    (PriceSelectionViewModel.Intent.LoadIntent) -> Unit {
    private fun emitDefaultEvent(intent: PriceSelectionViewModel.Intent.LoadIntent) {
        viewModel.eventSubject.b(PriceSelectionViewModel.Event.Dismiss)
    }

    override fun invoke(p1: PriceSelectionViewModel.Intent.LoadIntent) {
        emitDefaultEvent(p1)
    }
}
