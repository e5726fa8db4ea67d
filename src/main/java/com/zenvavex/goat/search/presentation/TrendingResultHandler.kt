/*
 * Converts a trending search result into a trending-products-loaded intent with its products and
 * fashion flag; if an error is attached, it is logged and sent as a show-error event first.
 */
package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.search.domain.model.TrendingSearchResult

private class TrendingResultHandler(private val viewModel: SearchViewModel) : (TrendingSearchResult) -> SearchIntent {
    override fun invoke(result: TrendingSearchResult): SearchIntent {
        result.throwable?.let { error ->
            timber.log.Timber.e(error)
            viewModel.eventsSubject.onNext(SearchState.ShowError(error))
        }

        return SearchIntent.TrendingProductsLoaded(
            products = result.products,
            isFashionProducts = result.isFashionResult
        )
    }
}
