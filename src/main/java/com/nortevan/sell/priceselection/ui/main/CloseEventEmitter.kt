/*
 * Handles a ResetIntent by passing CloseEvent to the view model's events through b, ignoring the
 * intent.
 */
package com.nortevan.sell.priceselection.ui.main

internal class CloseEventEmitter(private val viewModel: PriceSelectionViewModel) :
    (PriceSelectionViewModel.Intent.ResetIntent) -> Unit {
    override fun invoke(intent: PriceSelectionViewModel.Intent.ResetIntent) {
        viewModel.events.b(PriceSelectionViewModel.Event.CloseEvent)
    }
}
