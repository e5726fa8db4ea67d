/*
 * Callbacks through which the year filter reports a chosen facet or sort option.
 */
package com.nortevan.search.filters.year

import com.nortevan.search.Facet
import com.nortevan.search.SortOptions

interface YearFilterCoordinator {
    fun onFilterSelected(
        filter: Facet,
        selectedSortOption: SortOptions?,
    )

    fun onSortOptionSelected(selectedSortOption: SortOptions?)
}
