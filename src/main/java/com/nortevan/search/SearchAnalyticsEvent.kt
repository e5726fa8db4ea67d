/*
 * Names each tracked search-screen interaction, from first screen load to module swipes, for
 * analytics.
 */
package com.nortevan.search

enum class SearchAnalyticsEvent {
  INITIAL_SEARCH_SCREEN_LOAD,
  ACTION_SUBMIT_SEARCH,
  SEARCH_SUGGESTION_TAP,
  LATEST_SEARCH_TAP,
  USER_RECENT_SEARCH_TAP,
  MODULE_TAP,
  MODULE_ITEM_TAP,
  MODULE_SWIPE
}
