/*
 * Converts a search result into a ProductsLoaded intent and, on the side, reports any error that
 * the result carries.
 */
package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.search.domain.model.SearchResult

class ResultToStateMapper(
    private val viewModel: SearchViewModel
) : (SearchResult) -> SearchIntent {
    override fun invoke(searchResult: SearchResult): SearchIntent {
        // An error does not end the stream: it is logged and sent as a ShowError event, and the
        // query and products are still returned.
        searchResult.throwable?.let {
            timber.log.Timber.d(it)

            viewModel.eventsSubject.onNext(SearchState.ShowError(it))
        }
        return SearchIntent.ProductsLoaded(searchResult.query, searchResult.products)
    }
}
