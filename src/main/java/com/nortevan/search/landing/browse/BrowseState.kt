/*
 * Holds an immutable snapshot of the browse screen: loading, error and naming-bar flags plus the
 * list of tiles, each tile tagged with a BrowseTileType.
 */
package com.nortevan.search.landing.browse

import com.nortevan.producttemplate.search.SearchConfig
import com.nortevan.savedsearch.SavedSearch

/**
 * A default instance means loading with no tiles and no error.
 */
data class BrowseState(
    val isLoading: Boolean = true,
    val browseItems: List<BrowseItem> = emptyList(),
    val showSavedSearchNamingBar: Boolean = false,
    val showError: Boolean = false,
    val errorMessage: String? = null
) {
    /**
     * Only type and imageUrl lack defaults, so every tile must supply both; other fields stay
     * empty, zero, false or null unless set.
     */
    data class BrowseItem(
        val type: BrowseTileType,
        val title: String = "",
        val searchConfig: SearchConfig? = null,
        val imageUrl: String,
        val numItems: Int = 0,
        val date: String = "",
        val savedSearch: SavedSearch? = null,
        val isNew: Boolean = false,
        val lastSeenReleaseDate: Int? = null,
        val latestProductReleaseDate: Int? = null
    ) {
        enum class BrowseTileType {
            CORE,
            RECENTLY_VIEWED,
            SUGGESTED_SEARCH,
            SAVED_SEARCH
        }
    }
}
