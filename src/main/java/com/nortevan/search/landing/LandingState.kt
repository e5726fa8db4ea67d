/*
 * Immutable state of navigation subsections and a starting page index, defaulting to an empty list
 * and 0.
 */
package com.nortevan.search.landing

import com.nortevan.cms.NavigationFeed

data class LandingState(
    val searchNavBarSubsections: List<NavigationFeed.Section.Subsection> = emptyList(),
    val initialPageIndex: Int = 0,
)
