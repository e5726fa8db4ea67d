/*
 * Builds the year filter list from a YearFilterState. It adds one year chip per year bucket option
 * that has a mobile display name, then one sort chip per release_date sort option. It first
 * decides which group is enabled, keeping year brackets and the release-date sort from both
 * showing selected, and every chip reports taps to the same listener.
 */
package com.nortevan.search.filters.year.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.SelectionStatus
import com.nortevan.search.filters.year.YearFilterState

class YearFilterEpoxyController(private val listener: FilterBracketClickListener) :
    TypedEpoxyController<YearFilterState>() {
    override fun buildModels(yearFilterState: YearFilterState) {
        // If any year bracket is selected - the sort bracket is disabled
        val filtersEnabled = yearFilterState.releaseDateYearBucketFacet?.facetOptions?.any {
            it.status == SelectionStatus.SELECTED
        } ?: false

        // The first value enables the year chips and the second the sort chips. Any year selected
        // gives (true, false). No year but the release_date sort selected gives (false, true).
        // Neither selected gives (true, true).
        val shouldEnable = if (filtersEnabled) {
            Pair(true, false)
        } else {
            if (yearFilterState.sortFilterFacet?.firstOrNull { it.sortBy == "release_date" }?.status == SelectionStatus.SELECTED) {
                Pair(false, true)
            } else {
                Pair(true, true)
            }
        }

        yearFilterState.releaseDateYearBucketFacet?.facetOptions?.filter { it.data?.mobileDisplayName != null }
            ?.forEachIndexed { index, option ->
                YearFilterBracketItemViewModel().apply {
                    // The index counts only options that passed the filter, so ids are positional
                    // within that filtered list.
                    this.id("yearFacetOption${index}")
                    this.setYearFilterBracket(option)
                    this.setYearFilterBracketEnabled(shouldEnable.first)
                    this.setYearBracketClickListener(listener)
                }.addTo(this)
            }
        yearFilterState.sortFilterFacet?.filter { it.sortBy == "release_date" }
            ?.forEachIndexed { index, options ->

            SortFilterBracketItemViewModel().apply {
                this.id("sortOption${index}")
                this.setSortFilterBracket(options)
                // This passes releaseDateFacet so the sort chip also shows selected once a full
                // release date range is set.
                this.setAdditionalFacet(yearFilterState.releaseDateFacet)
                this.setSortFilterBracketEnabled(shouldEnable.second)
                this.setSortBracketClickListener(listener)
            }.addTo(this)
        }
    }
}
