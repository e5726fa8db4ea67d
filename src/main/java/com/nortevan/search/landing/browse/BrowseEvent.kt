/*
 * Declares the closed set of browse-screen events: three payload-free data objects and four data
 * classes carrying input, so a when over BrowseEvent can cover every case without an else branch.
 */
package com.nortevan.search.landing.browse

import com.nortevan.producttemplate.search.SearchConfig
import com.nortevan.savedsearch.SavedSearch

sealed class BrowseEvent {
    data object DismissError : BrowseEvent()
    data object DismissClick : BrowseEvent()
    data object CancelSavedSearch : BrowseEvent()

    /**
     * Equality covers both the title and the SearchConfig, so two saves differing in either are
     * distinct events.
     */
    data class SaveNewSearch(
        val title: String,
        val searchConfig: SearchConfig
    ) : BrowseEvent()

    data class EditSavedSearch(
        val savedSearch: SavedSearch
    ) : BrowseEvent()

    data class DeleteSavedSearch(
        val savedSearch: SavedSearch
    ) : BrowseEvent()

    data class SavedSearchClick(
        val isSuggestedSearch: Boolean
    ) : BrowseEvent()
}
