/*
 * Turns a quick filter click into a FiltersChanged intent that carries the selection and leaves
 * the filters slot null.
 */
package com.zenvavex.goat.search.presentation

class QuickFilterClickMapper(
    private val viewModel: SearchViewModel
) : (SearchIntent.QuickFilterClick) -> SearchIntent {
    override fun invoke(intent: SearchIntent.QuickFilterClick): SearchIntent =
        SearchIntent.FiltersChanged(
            intent.quickFilterSelection,
            null,
            viewModel.searchContext.filters.
                applyQuickFilter(intent.quickFilterSelection).countSelected(),
            viewModel.isFashionSelected()
        )
}
