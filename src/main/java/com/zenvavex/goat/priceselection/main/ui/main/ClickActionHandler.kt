/*
 * Answers a Back intent by emitting a Dismissed event; the intent's own contents are never read.
 */
package com.zenvavex.goat.priceselection.main.ui.main

class ClickActionHandler(
    private val viewModel: PriceSelectionViewModel
) : (PriceSelectionViewModel.Intent.Back) -> Unit {

    override fun invoke(back: PriceSelectionViewModel.Intent.Back) {
        viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.Dismissed)
    }
}
