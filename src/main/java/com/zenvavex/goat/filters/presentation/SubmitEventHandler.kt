/*
 * Handles a ShowSizeFilter intent by emitting ScreenShownEvent on the view model's eventsSubject;
 * the intent itself is not read.
 */
package com.zenvavex.goat.filters.presentation

internal class SubmitEventHandler(private val viewModel: FiltersMainViewModel) :
    (FiltersMainViewModel.Intent.ShowSizeFilter) -> Unit {
    override fun invoke(intent: FiltersMainViewModel.Intent.ShowSizeFilter) {
        viewModel.eventsSubject.onNext(FiltersMainViewModel.Event.ScreenShownEvent)
    }
}
