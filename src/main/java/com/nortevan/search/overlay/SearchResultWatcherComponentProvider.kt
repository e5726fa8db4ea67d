/*
 * Implemented by controllers that can hand out a result-watcher component.
 */
package com.nortevan.search.overlay

interface SearchResultWatcherComponentProvider {
    fun getSearchResultWatcherComponent(): SearchResultWatcherComponent
}
