/*
 * User actions on recent search entries, each carrying the query text.
 */
package com.nortevan.search.overlay

sealed class SearchOverlayEvent {
    data class UserRecentSearchClick(val searchQuery: String) : SearchOverlayEvent()
    data class UserRecentSearchRemove(val searchQuery: String) : SearchOverlayEvent()
}
