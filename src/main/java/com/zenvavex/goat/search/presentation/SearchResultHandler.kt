/*
 * Hands a search result's query and products, plus the view model's pending filter, to the search
 * context.
 */
package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.search.domain.model.SearchResult

private class SearchResultHandler(private val viewModel: SearchViewModel) : (SearchResult) -> Unit {
    override fun invoke(result: SearchResult) {
        viewModel.searchContext.onSearchResults(viewModel.pendingFilter, result.query, result.products)
    }
}
