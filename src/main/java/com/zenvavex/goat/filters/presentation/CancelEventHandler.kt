package com.zenvavex.goat.filters.presentation

internal class CancelEventHandler(private val viewModel: FiltersMainViewModel) :
    (FiltersMainViewModel.Intent2.ShowBrandFilter) -> Unit {
    /**
     * Handles ShowBrandFilter only by emitting BackEvent; no filter state changes here.
     */
    override fun invoke(intent: FiltersMainViewModel.Intent2.ShowBrandFilter) {
        viewModel.eventsSubject.onNext(FiltersMainViewModel.Event.BackEvent)
    }
}
