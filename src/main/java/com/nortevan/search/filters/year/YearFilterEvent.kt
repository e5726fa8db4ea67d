/*
 * Closed set of user actions on the year filter: picking a sort bracket or year bracket, moving
 * the year range slider, or resetting.
 */
package com.nortevan.search.filters.year

import com.nortevan.search.FacetOption
import com.nortevan.search.SortOptions

sealed class YearFilterEvent {
  data class SortBracketSelected(val sortFilterBracket: SortOptions) : YearFilterEvent()
  data class YearBracketSelected(val yearFilterBracket: FacetOption) : YearFilterEvent()
  data class YearSliderAdjusted(val selectedYearRange: List<Long>) : YearFilterEvent()
  object Reset : YearFilterEvent()
}
