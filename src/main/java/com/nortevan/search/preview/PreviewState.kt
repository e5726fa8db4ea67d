/*
 * Immutable state for the search preview: each section kind maps to its content, alongside result
 * count, query, a grid product-name flag and a loading flag that starts true.
 */
package com.nortevan.search.preview

import com.nortevan.producttemplate.search.SearchButton
import com.nortevan.producttemplate.search.SearchProduct

/**
 * Defaults give every PreviewSectionType an entry with empty lists, so lookups find a section
 * before data arrives.
 */
data class PreviewState(
    val sectionsMap: Map<PreviewSectionType, Section> = mapOf(
        PreviewSectionType.POPULAR_PRODUCT_GRID to Section.ProductGridSection(
            productGridItems = emptyList()
        ),
        PreviewSectionType.RESULTS_PRODUCT_GRID to Section.ProductGridSection(
            productGridItems = emptyList()
        ),
        PreviewSectionType.LATEST_SEARCHES to Section.LatestSearchesSection(
            searchButtons = emptyList()
        )
    ),
    val searchResultsCount: Int = 0,
    val showGridProductNames: Boolean = false,
    val searchQuery: String = "",
    val isLoading: Boolean = true
) {
    /**
     * Sealed, so a when over Section needs only these two cases.
     */
    sealed class Section {
        data class ProductGridSection(
            val productGridItems: List<SearchProduct> = emptyList()
        ): Section()
        data class LatestSearchesSection(
            val searchButtons: List<SearchButton> = emptyList()
        ): Section()
    }

    enum class PreviewSectionType {
        POPULAR_PRODUCT_GRID,
        RESULTS_PRODUCT_GRID,
        LATEST_SEARCHES
    }
}
