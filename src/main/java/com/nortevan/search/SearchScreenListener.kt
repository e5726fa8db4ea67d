package com.nortevan.search

import com.nortevan.filter.AppliedFilters

/**
 * Only onSearchClosed, openProductTemplate, openCollection and canShowSearchFromPdp have no body,
 * so every implementer must supply those four; the others have defaults.
 */
interface SearchScreenListener {

    fun setNavBarHidden(shouldNavBarHide: Boolean) {
        TODO()
    }

    /**
     * Overrides inherit shouldAnimate = true, because Kotlin forbids redeclaring a default value
     * in an override.
     */
    fun updateNavBarVisibility(shouldNavBarHide: Boolean, shouldAnimate: Boolean = true) {}

    fun focusSearchBar() {}

    fun showSearchContent(searchContentInfo: SearchParams) {
        TODO()
    }

    fun updateSearchContent(searchContentInfo: SearchParams) {
        TODO()
    }

    /**
     * Takes a nullable SearchParams, unlike showSearchContent and updateSearchContent.
     */
    fun hideSearchContent(searchContentInfo: SearchParams?) {
        TODO()
    }

    fun onSearchClosed()

    fun setSearchActive(isActive: Boolean) {
        TODO()
    }

    fun clearSearch() {
        TODO()
    }

    fun resetSearch() {
        TODO()
    }

    fun onSearchQuerySubmitted(searchQuery: String, isActionSubmitSearch: Boolean) {
        TODO()
    }

    fun openProductSearch(productSlug: String) {
        TODO()
    }

    fun openProductTemplate(productTemplateSlug: String, fromLocation: String, imageUrl: String?, transitionViewTag: String?, shouldViewUsed: Boolean)

    fun openCollection(
        slug: String,
        collectionType: String?,
        transitionViewTag: String?,
        moduleType: String?,
        isDarkModeEnabled: Boolean,
        isFromDeepLink: Boolean,
        preAppliedFilters: AppliedFilters?
    )

    fun showSearchButton(searchButtonData: SearchButtonData) {
        TODO()
    }

    /**
     * Callers that omit shouldViewUsed pass false.
     */
    fun onSearchGridItemClick(
        slug: String,
        imageUrl: String?,
        pdpViewLocation: String,
        shouldViewUsed: Boolean = false
    ) {
        TODO()
    }

    fun canShowSearchFromPdp(fromPdpScreen: Boolean): Boolean
}
