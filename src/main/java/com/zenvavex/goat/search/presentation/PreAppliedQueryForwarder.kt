/*
 * Pushes a received pre-applied query to the view model's event subject as a set-pre-applied-query
 * state.
 */
package com.zenvavex.goat.search.presentation

private class PreAppliedQueryForwarder(private val viewModel: SearchViewModel) : (SearchIntent.PreAppliedQueryReceived) -> Unit {
    override fun invoke(intent: SearchIntent.PreAppliedQueryReceived) {
        viewModel.eventsSubject.onNext(SearchState.SetPreAppliedQuery(intent.query))
    }
}
