/*
 * Submits the query to the search context, adding it to recents, then sets the pending filter from
 * the intent's search type.
 */
package com.zenvavex.goat.search.presentation

private class SubmitSearchHandler(private val viewModel: SearchViewModel) : (SearchIntent.SubmitSearch) -> Unit {
    override fun invoke(intent: SearchIntent.SubmitSearch) {
        viewModel.searchContext.submitSearch(query = intent.query, addToRecents = true)
        viewModel.setPendingFilter(intent.searchType)
    }
}
