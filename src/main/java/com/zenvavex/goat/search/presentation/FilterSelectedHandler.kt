/*
 * Applies the received filters to the search context, passing along whether they came from a deep
 * link.
 */
package com.zenvavex.goat.search.presentation

class FilterSelectedHandler(private val viewModel: SearchViewModel) {

    fun onFilterSelected(viewModel: SearchIntent.AppliedFiltersReceived) {
        this.viewModel.searchContext.applyFilters(viewModel.filters, viewModel.isFromDeepLink)
    }
}
