/*
 * Reacts to a ShowBrandFilter intent by emitting BackEvent on the view model's eventsSubject,
 * without reading the intent.
 */
package com.zenvavex.goat.filters.presentation

internal class CancelEventHandler(private val viewModel: FiltersMainViewModel) :
    (FiltersMainViewModel.Intent.ShowBrandFilter) -> Unit {
    override fun invoke(intent: FiltersMainViewModel.Intent.ShowBrandFilter) {
        viewModel.eventsSubject.onNext(FiltersMainViewModel.Event.BackEvent)
    }
}
