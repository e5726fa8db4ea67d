/*
 * Answers a ClearAllIntent by emitting RetryEvent on the view model's eventsSubject; nothing from
 * the intent is read.
 */
package com.zenvavex.goat.filters.presentation

internal class RefreshEventHandler(private val viewModel: FiltersMainViewModel) :
    (FiltersMainViewModel.Intent.ClearAllIntent) -> Unit {
    override fun invoke(intent: FiltersMainViewModel.Intent.ClearAllIntent) {
        viewModel.eventsSubject.onNext(FiltersMainViewModel.Event.RetryEvent)
    }
}
