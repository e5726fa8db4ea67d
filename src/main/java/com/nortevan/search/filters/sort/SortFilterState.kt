/*
 * Screen state holds an optional error, the available sort options and the currently selected
 * option.
 */
package com.nortevan.search.filters.sort

import com.nortevan.search.SortOptions

data class SortFilterState(
    val error: Throwable? = null,
    val sortOptionsList: List<SortOptions>? = emptyList(),
    val selectedSortOption: SortOptions? = null,
)
