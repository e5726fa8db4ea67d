/*
 * Handles an ApplyClicked intent by pushing a ResetEvent onto the view model's eventsSubject,
 * without reading the intent.
 */
package com.zenvavex.goat.filters.presentation

internal class ApplyEventHandler(private val viewModel: FiltersMainViewModel) :
    (FiltersMainViewModel.Intent.ApplyClicked) -> Unit {
    override fun invoke(intent: FiltersMainViewModel.Intent.ApplyClicked) {
        viewModel.eventsSubject.onNext(FiltersMainViewModel.Event.ResetEvent)
    }
}
