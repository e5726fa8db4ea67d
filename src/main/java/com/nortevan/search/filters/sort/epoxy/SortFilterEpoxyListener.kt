/*
 * Callback through which a sort row reports the tapped option, which may be null.
 */
package com.nortevan.search.filters.sort.epoxy

import com.nortevan.search.SortOptions

interface SortFilterEpoxyListener {
  fun onSortOptionSelected(selectedSortOption: SortOptions?)
}
