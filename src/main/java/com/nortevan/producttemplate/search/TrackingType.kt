/*
 * Names the search-screen events that can be tracked, plus a NONE value.
 */
package com.nortevan.producttemplate.search

enum class TrackingType {
    INITIAL_SEARCH_SCREEN_LOAD,
    ACTION_SUBMIT_SEARCH,
    SEARCH_SUGGESTION_TAP,
    LATEST_SEARCH_TAP,
    USER_RECENT_SEARCH_TAP,
    MODULE_TAP,
    MODULE_ITEM_TAP,
    MODULE_SWIPE,
    NONE
}
