/*
 * Holds one immutable snapshot of the search landing screen: a loading flag, the raw feed
 * response, optional facet groups and the sections to display. Each section variant is a data
 * class sharing an id and displayIndex, and because Section is sealed, a when over it can be
 * exhaustive.
 */
package com.nortevan.search.landing

import com.nortevan.search.CmsModuleTrackingInfo
import com.nortevan.search.FacetOption
import com.nortevan.search.SearchButtonData
import com.nortevan.search.SearchConfig
import com.nortevan.search.SearchFeedResponse

/**
 * The defaults describe a state that is loading, with no response, no groups and no sections; new
 * states can be derived with copy.
 */
data class SearchLandingState constructor(
    val isLoading: Boolean = true,
    val landingFeedResponse: SearchFeedResponse? = null,
    val groups: List<FacetOption>? = null,
    val sections: List<Section> = emptyList(),
) {
    sealed class Section {
        abstract val id: Int
        abstract val displayIndex: Int
        /**
         * Only this variant allows a null button list and carries a widthMultiplier.
         */
        data class BrandButtons(
            override val id: Int,
            override val displayIndex: Int,
            val segmentId: String,
            val title: String,
            val brandButtonsList: List<SearchButtonData>?,
            val widthMultiplier: Int,
        ) : Section()

        data class CategoryButtons(
            override val id: Int,
            override val displayIndex: Int,
            val segmentId: String,
            val categoryButtonsList: List<SearchButtonData>,
        ) : Section()

        /**
         * Both carousel variants pair a nullable SearchConfig with numItems and required tracking
         * info, differing only in their item list type.
         */
        data class DetailedProductListCarousel(
            override val id: Int,
            override val displayIndex: Int,
            val segmentId: String,
            val title: String,
            val searchConfig: SearchConfig?,
            val detailedProductsList: List<DetailedProductList>,
            val numItems: Int,
            val cmsModuleTrackingInfo: CmsModuleTrackingInfo,
        ) : Section()

        /**
         * Like CategoryButtons, this variant has no title.
         */
        data class Masonry(
            override val id: Int,
            override val displayIndex: Int,
            val segmentId: String,
            val masonryItemsList: List<MasonryListItem>,
        ) : Section()

        data class ProductGridCarousel(
            override val id: Int,
            override val displayIndex: Int,
            val segmentId: String,
            val title: String,
            val searchConfig: SearchConfig?,
            val productGridsList: List<ProductGridCarouselItem>,
            val numItems: Int,
            val cmsModuleTrackingInfo: CmsModuleTrackingInfo,
        ) : Section()
    }
}
