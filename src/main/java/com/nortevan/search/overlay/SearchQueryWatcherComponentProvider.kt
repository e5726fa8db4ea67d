/*
 * Implemented by controllers that can hand out a query-watcher component.
 */
package com.nortevan.search.overlay

interface SearchQueryWatcherComponentProvider {
    fun getSearchQueryWatcherComponent() : SearchQueryWatcherComponent
}
