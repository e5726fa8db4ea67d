/*
 * Returns the selectedIcons strings of the given applied filters.
 */
package com.zenvavex.goat.filters.presentation

import com.nortevan.filter.AppliedFilters

object GetFilterNames : (AppliedFilters) -> List<String> {
    override operator fun invoke(filters: AppliedFilters) = filters.selectedIcons
}
