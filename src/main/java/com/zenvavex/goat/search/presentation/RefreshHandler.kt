/*
 * Handles a SearchCleared intent by clearing the search context's filters.
 */
package com.zenvavex.goat.search.presentation

class RefreshHandler(private val viewModel: SearchViewModel) {

    fun onRefreshRequested(refreshIntent: SearchIntent.SearchCleared) {
        viewModel.searchContext.clearFilters()
    }
}
