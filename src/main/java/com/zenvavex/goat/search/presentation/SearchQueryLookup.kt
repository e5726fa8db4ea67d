/*
 * Requests suggestions for a submitted search using its trimmed query and the view model's fashion
 * selection, not the intent's own flag.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.y

private class SearchQueryLookup(private val viewModel: SearchViewModel) : (SearchIntent.SubmitSearch) -> y<out List<String>> {
    override fun invoke(intent: SearchIntent.SubmitSearch): y<out List<String>> =
        viewModel.searchContext.getSuggestions(intent.query.trim(), viewModel.isFashionSelectedIn())
            .H()
}
