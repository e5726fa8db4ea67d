/*
 * Handles a ResetFilters intent by emitting DismissEvent on the view model's eventsSubject,
 * without reading the intent.
 */
package com.zenvavex.goat.filters.presentation

internal class ResetEventHandler(private val viewModel: FiltersMainViewModel) :
    (FiltersMainViewModel.Intent.ResetFilters) -> Unit {
    override fun invoke(intent: FiltersMainViewModel.Intent.ResetFilters) {
        viewModel.eventsSubject.onNext(FiltersMainViewModel.Event.DismissEvent)
    }
}
