/*
 * Returns the list of selectedGenders stored in the given applied filters.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.enums.api.Gender
import com.nortevan.filter.AppliedFilters

object GetGenders : (AppliedFilters) -> List<Gender> {
    override operator fun invoke(filters: AppliedFilters) = filters.selectedGenders
}
