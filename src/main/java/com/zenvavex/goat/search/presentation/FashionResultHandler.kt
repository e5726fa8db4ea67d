/*
 * Converts a search result into a fashion-products-loaded intent with its query and products; any
 * attached error is first logged and sent as a show-error event.
 */
package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.search.domain.model.SearchResult

private class FashionResultHandler(private val viewModel: SearchViewModel) : (SearchResult) -> SearchIntent {
    override fun invoke(result: SearchResult): SearchIntent {
        result.throwable?.let { error ->
            timber.log.Timber.e(error)
            viewModel.eventsSubject.onNext(SearchState.ShowError(error))
        }
        return SearchIntent.FashionProductsLoaded(result.query, result.products)
    }
}
