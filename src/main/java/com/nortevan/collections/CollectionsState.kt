/*
 * Holds the state of a collection screen, with one derived check that decides whether only the
 * product list is shown.
 */
package com.nortevan.collections

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.VideoItem
import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.filter.AppliedFilters

/**
 * Only isLoading and slug must be given; every other field defaults to false, null or
 * PRODUCT_TEMPLATE_COLLECTION.
 */
data class CollectionsState(
    val isLoading: Boolean,
    val isSearch21Collection: Boolean = false,
    val slug: String,
    val title: String? = null,
    val description: String? = null,
    val headerAsset: HeaderAsset? = null,
    val productTemplates: List<CollectionProductTemplateEntity>? = null,
    val pictures: List<Picture>? = null,
    val videos: List<VideoItem>? = null,
    val isPromoCodeBannerAvailable: Boolean = false,
    val lastActivatedPromoCode: PromoCode? = null,
    val collectionType: CollectionType = CollectionType.PRODUCT_TEMPLATE_COLLECTION,
    val videosEnabled: Boolean = false,
    val filtersEnabled: Boolean = false,
    val appliedFilters: AppliedFilters? = null,
    val isDarkModeEnabled: Boolean = false,
    val quickFilterList: List<MCQQuickFilter>? = null,
    val isUsedCollection: Boolean = false,
) {
    /**
     * True when the description is null, empty or whitespace-only, or no header asset is set; a
     * header with description "  " still gives true.
     */
    fun showOnlyProductList() =
        this.description.isNullOrBlank() || this.headerAsset == null
}
