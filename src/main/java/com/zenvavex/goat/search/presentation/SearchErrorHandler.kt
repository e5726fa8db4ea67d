/*
 * Sends each throwable it receives to the view model's events subject as a ShowError event.
 */
package com.zenvavex.goat.search.presentation

class SearchErrorHandler(private val viewModel: SearchViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.eventsSubject.onNext(SearchState.ShowError(t))
    }
}
