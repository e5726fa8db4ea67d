package com.zenvavex.goat.priceselection.main.ui.main

/**
 * Ignores the Back payload: every Back intent closes the screen with Dismissed.
 */
class ClickActionHandler(
    private val viewModel: PriceSelectionViewModel
) : (PriceSelectionViewModel.Intent2.Back) -> Unit {

    override fun invoke(back: PriceSelectionViewModel.Intent2.Back) {
        viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.Dismissed)
    }
}
