package com.zenvavex.goat.filters.presentation

internal class ResetEventHandler(private val viewModel: FiltersMainViewModel) :
    (FiltersMainViewModel.Intent2.ResetFilters) -> Unit {
    /**
     * Handles ResetFilters only by emitting DismissEvent; no filter state changes here.
     */
    override fun invoke(intent: FiltersMainViewModel.Intent2.ResetFilters) {
        viewModel.eventsSubject.onNext(FiltersMainViewModel.Event.DismissEvent)
    }
}
