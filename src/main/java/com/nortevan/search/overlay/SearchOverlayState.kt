/*
 * Holds the immutable state the overlay renders: a loading flag, ordered sections, three button
 * lists, the query and product results.
 */
package com.nortevan.search.overlay

import com.nortevan.search.Product
import com.nortevan.search.ProductGridItem
import com.nortevan.search.SearchButtonData

/**
 * The defaults give the initial state: loading, with every list and string empty.
 */
data class SearchOverlayState(
    val isLoading: Boolean = true,
    val sections: List<Section> = emptyList(),
    val searchSuggestionButtons: List<SearchButtonData> = emptyList(),
    val latestSearchButtons: List<SearchButtonData> = emptyList(),
    val collectionsButtons: List<SearchButtonData> = emptyList(),
    val searchQuery: String = "",
    val searchResult: List<Product> = emptyList(),
    val autoCompleteResultIdForTracking: String = ""
) {

    /**
     * Each section type carries an Int id, and as data classes they compare by all their fields.
     */
    sealed class Section {
        abstract val id: Int

        data class UserRecentSearches(
            override val id: Int,
            val userRecentSearchesList: List<String>
        ) : Section()

        data class SearchMessage(
            override val id: Int,
            val searchTerm: String
        ) : Section()

        /**
         * searchButtonsList is nullable, unlike the other section lists, and the header is hidden
         * by default.
         */
        data class SearchButtons(
            override val id: Int,
            val showHeader: Boolean = false,
            val searchButtonsList: List<SearchButtonData>?
        ) : Section()

        data class ProductGrid(
            override val id: Int,
            val productGridItemsList: List<ProductGridItem>,
            val showDescription: Boolean
        ) : Section()

    }

}
