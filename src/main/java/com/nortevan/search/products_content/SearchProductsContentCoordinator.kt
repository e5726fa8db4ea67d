/*
 * Callback contract the products content screen uses to hand navigation, filtering, sorting,
 * paging, want and error actions to its host. Implementations decide what each callback does; the
 * interface fixes only the data each one carries.
 */
package com.nortevan.search.products_content

import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate
import com.nortevan.filter.AppliedFilters
import com.nortevan.search.Facet
import com.nortevan.search.SortOptions

interface SearchProductsContentCoordinator {
    fun onBackClicked()
    /**
     * Kotlin overrides cannot redeclare these defaults, so a call that passes only a facet gives
     * every implementation a null sort option and an empty size list.
     */
    fun filterOptionUpdated(
        filter: Facet,
        selectedSortOption: SortOptions? = null,
        sizeList: List<String> = emptyList()
    )
    fun onFacetFilterSelected(filter: Facet)
    fun onClearAll()
    fun onProductClicked(product: ExtendedProductTemplate, pdpViewLocation: String)
    fun openCollection(
        slug: String,
        collectionType: String,
        transitionViewTag: String?,
        moduleType: String?,
        isDarkModeEnabled: Boolean,
        isFromDeepLink: Boolean,
        preAppliedFilters: AppliedFilters?
    )
    fun onWantSlugSelected(productSlug: String)
    fun onLoadMore()
    fun onNoResults()
    fun onWantClicked(productSlug: String, productId: Int)
    fun onContextualFilterSelected(filter: Facet, additionalFilter: Facet, sortOptionsList: ArrayList<SortOptions>)
    fun onSortOptionsLoaded(sortOptionsList: ArrayList<SortOptions>)
    fun onSortOptionSelected(selectedSortOption: SortOptions?)
    fun onError(e: Exception)
}
