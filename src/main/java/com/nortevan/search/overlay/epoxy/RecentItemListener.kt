/*
 * Callbacks the overlay sections use to pass recent-search deletions, product taps, search button
 * taps and recent-search taps upward.
 */
package com.nortevan.search.overlay.epoxy

import com.nortevan.search.SearchButtonData

interface RecentItemListener {
    fun onRecentItemDeleted(searchQuery: String)
    fun onProductClicked(slug: String, imageUrl: String?)
    fun onSearchButtonClicked(searchButtonData: SearchButtonData)
    fun onRecentItemClicked(searchQuery: String)
}
