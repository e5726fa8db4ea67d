/*
 * User actions from the sort filter view are either clearing the filter or ticking a sort option.
 */
package com.nortevan.search.filters.sort

import com.nortevan.search.SortOptions

sealed class SortFilterEvent {
    object SortFilterCleared : SortFilterEvent()
    data class SortFilterCheckBoxSelected(val selectedSortOption: SortOptions?) : SortFilterEvent()
}
