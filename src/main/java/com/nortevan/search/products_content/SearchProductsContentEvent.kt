/*
 * Lists every user and lifecycle action the products content screen can report as one sealed
 * hierarchy. Actions without arguments are singletons, and those carrying data are data classes
 * compared by value. Because the hierarchy is sealed, an exhaustive when over it stops compiling
 * once a new event is added, which points to every handler that needs updating.
 */
package com.nortevan.search.products_content

import com.zenvavex.goat.cms.feedmodels.ExtendedProductTemplate
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.search.Facet
import com.nortevan.search.FacetOption
import com.nortevan.search.SortOptions

sealed class SearchProductsContentEvent {
    object ShopAllClicked : SearchProductsContentEvent()
    object ClearAllClicked : SearchProductsContentEvent()
    object Dismissed : SearchProductsContentEvent()
    object BackPressed : SearchProductsContentEvent()
    data class FacetFilterSelected(
        val facetFilter: Facet
    ) : SearchProductsContentEvent()
    /**
     * Unlike FacetFilterSelected, the facet here may be null, so handlers must cope with an event
     * that carries only a sort option or a size list.
     */
    data class FilterOptionSelected(
        val filter: Facet?,
        val sortOption: SortOptions?,
        val sizeList: List<String>
    ) : SearchProductsContentEvent()
    data class PictureClicked(
        val picture: Picture,
        val pictures: List<Picture>,
        val itemPosition: Int
    ) : SearchProductsContentEvent()
    data class VideoClicked(
        val video: VideoItem,
        val itemPosition: Int
    ) : SearchProductsContentEvent()
    data class ProductClicked(
        val product: ExtendedProductTemplate,
        val hasImage: Boolean
    ) : SearchProductsContentEvent()
    data class WantClicked(val productSlug: String, val productId: Int) : SearchProductsContentEvent()
    data class UpdateCurrentSelectedSortOption(
        val selectedSortOption: SortOptions?
    ) : SearchProductsContentEvent()
    /**
     * The additional filter and sort list are nullable here but non-null in
     * SearchProductsContentCoordinator.onContextualFilterSelected, so a handler must resolve the
     * nulls before forwarding.
     */
    data class ContextualFilterSelected(
        val contextualFilter: Facet,
        val additionalFilter: Facet?,
        val facetOption: FacetOption?,
        val sortOptions: ArrayList<SortOptions>?
    ) : SearchProductsContentEvent()
    object FilterSheetDismissed : SearchProductsContentEvent()
    object Retry : SearchProductsContentEvent()
    object Loaded : SearchProductsContentEvent()
    data class PromoCodeBannerClicked(val promoCode: PromoCode) : SearchProductsContentEvent()
    data class SilhouetteFilterSelected(val silhouetteFilter: FacetOption) : SearchProductsContentEvent()
    /**
     * Four paging events keep the content sources apart, and each carries a page number, whereas
     * the coordinator's onLoadMore takes no page.
     */
    data class LoadMoreBrowse(val page: Int) : SearchProductsContentEvent()
    data class LoadMoreCollections(val page: Int) : SearchProductsContentEvent()
    data class LoadMoreSearch(val page: Int) : SearchProductsContentEvent()
    data class LoadMoreShopAll(val page: Int) : SearchProductsContentEvent()
}
