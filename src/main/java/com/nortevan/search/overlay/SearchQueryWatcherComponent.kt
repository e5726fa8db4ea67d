/*
 * Gives access to the SearchQueryEvents source of search query events.
 */
package com.nortevan.search.overlay

import com.nortevan.search.SearchQueryEvents

interface SearchQueryWatcherComponent {
    fun getSearchQueryWatcher() : SearchQueryEvents
}
