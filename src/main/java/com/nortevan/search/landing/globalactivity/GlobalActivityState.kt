/*
 * Immutable state holding SuccessfulSearch items, a pager-visibility flag and a page index.
 */
package com.nortevan.search.landing.globalactivity

import com.nortevan.savedsearch.SuccessfulSearch

data class GlobalActivityState(
  val successfulSearches: List<SuccessfulSearch> = emptyList(),
  val isCurrentViewInPager: Boolean = false,
  val currentPage: Int = 0
)
