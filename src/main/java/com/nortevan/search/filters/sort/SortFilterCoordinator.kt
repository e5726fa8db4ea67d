/*
 * Receives the sort option chosen on the sort filter screen, which may be null.
 */
package com.nortevan.search.filters.sort

import com.nortevan.search.SortOptions

interface SortFilterCoordinator {

    fun onSortOptionSelected(
        selectedSortOption: SortOptions?
    )
}
