/*
 * Gives access to the SearchResultCounter that watches search results.
 */
package com.nortevan.search.overlay

import com.nortevan.search.SearchResultCounter

interface SearchResultWatcherComponent {
    fun getSearchResultWatcher() : SearchResultCounter
}
