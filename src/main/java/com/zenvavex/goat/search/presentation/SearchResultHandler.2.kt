/*
 * Passes the view model's pending filter, read when the call is made, to the search context's
 * tracking together with the result's query and products.
 */
package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.search.domain.model.SearchResult

class SearchResultHandler(private val viewModel: SearchViewModel) {
    fun onSearchResult(searchResult: SearchResult) {
        viewModel.searchContext.trackSearch(
            viewModel.pendingFilter,
            searchResult.query,
            searchResult.products
        )
    }
}
