/*
 * A predicate that is true only when the received filters are not equal to the filters the search
 * context already holds.
 */
package com.zenvavex.goat.search.presentation

class FilterChangeFilter(
    private val viewModel: SearchViewModel
) : (SearchIntent.AppliedFiltersReceived) -> Boolean {
    override fun invoke(it: SearchIntent.AppliedFiltersReceived): Boolean =
        it.filters != viewModel.searchContext.filters
}
