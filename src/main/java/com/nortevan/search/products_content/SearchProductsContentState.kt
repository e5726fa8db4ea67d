/*
 * Holds, as one immutable value, everything a product listing screen shows: loading status, search
 * results and products, collection data, chosen facets, filters and sort order, promo and login
 * flags, and the ProductsContentType that produced the content.
 */
package com.nortevan.search.products_content

import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate
import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.collections.CollectionProductTemplateEntity
import com.nortevan.collections.HeaderAsset
import com.nortevan.search.Collection
import com.nortevan.search.SearchFilterField
import com.nortevan.search.SearchRequest
import com.nortevan.search.SearchResponse
import com.nortevan.search.SortOptions

/**
 * With no arguments, an instance starts with isLoading true, empty lists, null optionals and type
 * SHOP_ALL. Because this is a data class, copy() gives a changed state that keeps every field not
 * named, and equality compares all fields.
 */
data class SearchProductsContentState(
    val isLoading: Boolean = true,
    val wantsIds: List<Int> = emptyList(),
    val searchResponse: SearchResponse? = null,
    val searchProducts: List<ExtendedProductTemplate> = emptyList(),
    val currentSelectedFacetName: SearchFilterField? = null,
    val currentSelectedContextualFacetName: SearchFilterField? = null,
    val totalItemCount: String? = null,
    val searchQuery: String? = null,
    val collection: Collection? = null,
    val collectionsProductTemplates: List<CollectionProductTemplateEntity> = emptyList(),
    val headerAsset: HeaderAsset? = null,
    val browseTitle: String? = null,
    val isDarkModeEnabled: Boolean = false,
    val selectedNutritionalFact: String? = null,
    val isCollection: Boolean = false,
    val lastActivatedPromoCode: PromoCode? = null,
    val isUserLoggedIn: Boolean = false,
    val fromPdpScreen: Boolean = false,
    val type: ProductsContentType = ProductsContentType.SHOP_ALL,
    val numberOfPreSelectedFilters: Int? = null,
    val currentAppliedFilters: List<SearchRequest.FilterInfo> = emptyList(),
    val selectedSortOption: SortOptions? = null,
    val isSearchBottomSheetExpanded: Boolean = false,
    val selectedPriceCurrency: SearchFilterField? = null,
    val showResetButton: Boolean = false
)
