/*
 * Defines the closed set of calendar events as a sealed hierarchy, so a when expression over
 * CalendarEvent can cover every subtype without an else branch.
 */
package com.nortevan.search.results.calendar

import com.nortevan.producttemplate.search.Filter
import com.nortevan.producttemplate.search.SearchProduct

sealed class CalendarEvent {

    data class DisplayFilter(
        val displayedFilter: Filter
    ) : CalendarEvent()

    /**
     * Has no fields, so one shared instance stands for every dismissal.
     */
    data object DismissDisplayedFilter : CalendarEvent()

    /**
     * Carries the filters applied before the change plus the changed filter, which may be null.
     */
    data class FilterSelected(
        val currentAppliedFilters: List<Filter>,
        val updatedFilter: Filter?
    ) : CalendarEvent()

    data class ProductClick(
        val searchProduct: SearchProduct,
        val indexForTracking: Int
    ) : CalendarEvent()

    data class ProductWantClick(
        val searchProduct: SearchProduct
    ) : CalendarEvent()

    data class ShareClick(
        val sharingText: String,
        val shareTitle: String
    ) : CalendarEvent()

    data class UpdateNecklaceVisibility(
        val show: Boolean
    ) : CalendarEvent()
}
