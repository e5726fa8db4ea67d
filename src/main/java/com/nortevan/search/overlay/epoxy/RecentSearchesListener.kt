/*
 * Callbacks from one recent-search row, for tapping the row or its delete icon.
 */
package com.nortevan.search.overlay.epoxy

interface RecentSearchesListener {
    fun onRecentItemDeleted(searchQuery: String)
    fun onRecentItemClicked(searchQuery: String)
}
