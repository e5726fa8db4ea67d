/*
 * Reacts to a SaveIntent by passing ShowRetryEvent to the view model's eventSubject.b, with no
 * intent returned to the caller.
 */
package com.nortevan.sell.priceselection.ui.main

class FinishEventEmitter(private val viewModel: PriceSelectionViewModel) :
    (PriceSelectionViewModel.Intent.SaveIntent) -> Unit {
    private fun emitFinishEvent(intent: PriceSelectionViewModel.Intent.SaveIntent) {
        viewModel.eventSubject.b(PriceSelectionViewModel.Event.ShowRetryEvent)
    }

    override fun invoke(p1: PriceSelectionViewModel.Intent.SaveIntent) {
        emitFinishEvent(p1)
    }
}
