/*
 * Runs a search in the search context for the intent's query, always passing false as the second
 * argument.
 */
package com.zenvavex.goat.search.presentation

class QueryChangeHandler(private val viewModel: SearchViewModel) {
    fun onQueryChanged(viewModel: SearchIntent.Search) {
        this.viewModel.searchContext.search(viewModel.query, false)
    }
}
