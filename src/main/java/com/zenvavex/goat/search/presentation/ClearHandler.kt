/*
 * Handles a RefreshSearch intent by asking the view model's search context to refresh its results.
 */
package com.zenvavex.goat.search.presentation

class ClearHandler(private val viewModel: SearchViewModel) {

    fun onClearRequested(clearIntent: SearchIntent.RefreshSearch) {
        viewModel.searchContext.refreshResults()
    }
}
