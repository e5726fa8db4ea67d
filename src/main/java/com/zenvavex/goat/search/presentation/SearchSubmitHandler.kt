package com.zenvavex.goat.search.presentation

import java.util.Locale

class SearchSubmitHandler(private val viewModel: SearchViewModel) {
    fun onSearchSubmitted(quickFilterClick: SearchIntent.QuickFilterClick) {
        viewModel.searchContext.selectQuickFilter(quickFilterClick.quickFilterSelection)
        // The filter key is the selection type's name, lowercased with the device's default
        // locale.
        viewModel.searchContext.setFilterSelected(
            quickFilterClick.quickFilterSelection.type.name.lowercase(Locale.getDefault()),
            quickFilterClick.quickFilterSelection.value
        )
    }
}
