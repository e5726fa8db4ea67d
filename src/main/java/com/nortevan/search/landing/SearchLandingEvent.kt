/*
 * Lists the events the search landing screen emits: paging requests for a section's product list
 * or grid, CMS module tracking, and scrolls saying whether the nav bar should hide.
 */
package com.nortevan.search.landing

import com.nortevan.search.SearchTrackingInfo

sealed class SearchLandingEvent {
    data class LoadMoreProductListPages(val sectionId: Int, val pageNumToLoad: Int)
        : SearchLandingEvent()

    data class LoadMoreGridPages(val sectionId: Int, val pageNumToLoad: Int)
        : SearchLandingEvent()

    data class CmsModuleTrackingEvent(val searchTrackingInfo: SearchTrackingInfo)
        : SearchLandingEvent()

    data class SearchLandingPageScrolled(val shouldNavBarHide: Boolean)
        : SearchLandingEvent()
}
