/*
 * Defines the closed set of user actions the collections screen can emit, so a `when` over them
 * can be exhaustive. The singleton objects carry no data. The data classes carry the tapped item
 * and its list position, a page number, or filter state.
 */
package com.nortevan.collections

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.filter.AppliedFilters

sealed class CollectionsEvent {
    object GoBack : CollectionsEvent()

    data class WantClicked(val productSlug: String, val productId: Int) : CollectionsEvent()

    data class ProductClicked(
            val productTemplate: CollectionProductTemplateEntity,
            val itemPosition: Int
    ) : CollectionsEvent()

    data class PictureClicked(
        val picture: Picture,
        val pictures: List<Picture>,
        val itemPosition: Int,
    ) : CollectionsEvent()

    data class VideoClicked(
        val video: VideoItem,
        val itemPosition: Int,
    ) : CollectionsEvent()
    data class PromoCodeBannerClicked(val promoCode: PromoCode) : CollectionsEvent()

    data class LoadNextPage(val page: Int) : CollectionsEvent()

    data class QuickFilterClicked(val quickFilter: MCQQuickFilter) : CollectionsEvent()

    object ReloadWants : CollectionsEvent()

    object FilterButtonClicked : CollectionsEvent()

    /**
     * The filters are nullable, so any receiver must handle an update that carries no applied
     * filters at all.
     */
    data class FiltersUpdated(val appliedFilters: AppliedFilters?) : CollectionsEvent()
    object ShopAllButtonClicked : CollectionsEvent()
}
