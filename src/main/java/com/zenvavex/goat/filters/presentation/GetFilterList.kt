/*
 * Extracts the selectedConditions list from the applied filters, for use as a mapping function.
 */
package com.zenvavex.goat.filters.presentation

import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.ItemCondition2

object GetFilterList : (AppliedFilters) -> List<ItemCondition2> {
    override operator fun invoke(filters: AppliedFilters) = filters.selectedConditions
}
