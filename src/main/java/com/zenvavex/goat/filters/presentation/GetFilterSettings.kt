/*
 * Returns the selectedSort option held by the given applied filters.
 */
package com.zenvavex.goat.filters.presentation

import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.SortOption

object GetFilterSettings : (AppliedFilters) -> SortOption {
    override operator fun invoke(filters: AppliedFilters) = filters.selectedSort
}
