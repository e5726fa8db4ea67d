/*
 * Declares the callbacks the year and sort bracket item views call on tap, each passing its bound
 * option.
 */
package com.nortevan.search.filters.year.epoxy

import com.nortevan.search.FacetOption
import com.nortevan.search.SortOptions

interface FilterBracketClickListener {
    fun onYearFilterBracketClicked(yearFilterBracket: FacetOption)
    fun onSortBracketClicked(sortFilterBracket: SortOptions)
}
