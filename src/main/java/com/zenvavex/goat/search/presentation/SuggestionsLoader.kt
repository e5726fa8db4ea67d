/*
 * On a Back intent, returns the search context's stream of selected sizes and ignores the intent.
 * Its List<Int> output matches the input that IdsToStateMapper takes.
 */
package com.zenvavex.goat.search.presentation

import io.reactivex.ObservableSource

class SuggestionsLoader(private val viewModel: SearchViewModel) : (SearchIntent.Back) -> ObservableSource<out List<Int>> {
    override fun invoke(it: SearchIntent.Back): ObservableSource<out List<Int>> =
        viewModel.searchContext.observeSelectedSizes()
}
