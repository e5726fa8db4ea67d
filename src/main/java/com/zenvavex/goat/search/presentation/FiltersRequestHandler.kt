/*
 * Reacts to a FiltersCleared intent by emitting an OpenFilters event that carries the search
 * context's current filters and the fashion selection.
 */
package com.zenvavex.goat.search.presentation

class FiltersRequestHandler(private val viewModel: SearchViewModel) {

    fun onFiltersRequested(intent: SearchIntent.FiltersCleared) {
        viewModel.eventsSubject.onNext(
            SearchState.OpenFilters(
                viewModel.searchContext.filters,
                viewModel.isFashionSelected()
            )
        )
    }
}
