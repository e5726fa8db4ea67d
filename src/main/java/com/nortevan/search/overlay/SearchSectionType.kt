/*
 * Kinds of sections the search overlay list can contain.
 */
package com.nortevan.search.overlay

enum class SearchSectionType {
    SUGGESTED_SEARCHES,
    LATEST_SEARCHES,
    USER_RECENT_SEARCHES,
    COLLECTIONS,
    PRODUCT_GRID,
    NO_RESULTS_MESSAGE,
    LATEST_SEARCHES_NO_RESULTS,
}
