/*
 * Immutable snapshot of the year filter: sort choices and current pick, chosen bucket type,
 * release-date facets, slider defaults with display text, and the current slider range.
 */
package com.nortevan.search.filters.year

import com.nortevan.search.Facet
import com.nortevan.search.SortOptions

data class YearFilterState(
  val sortFilterFacet: List<SortOptions>?= null,
  val selectedSortOption: SortOptions? = null,
  val selectedYearBucketType : YearFilterOptionType? = null,
  val releaseDateYearBucketFacet : Facet? = null,
  val releaseDateFacet : Facet? = null,
  val defaultRangeSliderValues: List<@JvmSuppressWildcards Float?> = listOf(0.0F, 1.0F),
  val minRangeValuePresentation: String? = null,
  val maxRangeValuePresentation: String? = null,
  val selectedYearRange: List<@JvmSuppressWildcards Float?> = listOf(0.0F, 1.0F)
)
