/*
 * Turns received filters into a FiltersChanged intent with no quick filter selection, the filters
 * themselves, and their selected count.
 */
package com.zenvavex.goat.search.presentation

import com.nortevan.filter.FilterScreenType

object IntentToStateMapper : (SearchIntent.AppliedFiltersReceived) -> SearchIntent {
    override fun invoke(intent: SearchIntent.AppliedFiltersReceived): SearchIntent =
        SearchIntent.FiltersChanged(
            null,
            intent.filters,
            intent.filters.countSelected(),
            intent.filters.filterScreenType == FilterScreenType.FASHION
        )
}
