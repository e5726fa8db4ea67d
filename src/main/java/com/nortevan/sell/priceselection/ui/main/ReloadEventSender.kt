/*
 * Handles a ScreenShownIntent by passing ShowFeeScreenEvent to the view model's events through b;
 * the intent is unused.
 */
package com.nortevan.sell.priceselection.ui.main

internal class ReloadEventSender(private val viewModel: PriceSelectionViewModel) :
    (PriceSelectionViewModel.Intent.ScreenShownIntent) -> Unit {
    override fun invoke(intent: PriceSelectionViewModel.Intent.ScreenShownIntent) {
        viewModel.events.b(PriceSelectionViewModel.Event.ShowFeeScreenEvent)
    }
}
