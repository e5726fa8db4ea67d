package com.zenvavex.goat.search.presentation

import java.util.Locale

class SearchSubmitHandler(private val viewModel: SearchViewModel) {
    fun onSearchSubmitted(quickFilterClick: SearchIntent.QuickFilterClick) {
        viewModel.searchContext.selectQuickFilter(quickFilterClick.quickFilterSelection)
        // The filter key is the quick filter's name, lowercased with the device's default
        // locale.
        viewModel.searchContext.setFilterSelected(
            quickFilterClick.quickFilterSelection.filterItem.name.lowercase(Locale.getDefault()),
            quickFilterClick.quickFilterSelection.isSelected
        )
    }
}
