/*
 * Models a search feed: a draft id plus a list of sections, each carrying a display index, a type
 * from SectionType, a title, and optional subsections, search configuration and media asset.
 */
package com.nortevan.cms

import com.nortevan.producttemplate.search.MediaAsset
import com.nortevan.producttemplate.search.SearchConfig

data class SearchFeed(
    val draftUuid: String,
    val sections: List<FeedSection>
) {
    data class FeedSection(
        val displayIndex: Int,
        val uuid: String,
        val type: SectionType,
        val title: String,
        val subsections: List<Any>?,
        val searchConfig: SearchConfig?,
        val mediaAsset: MediaAsset?
    )

    enum class SectionType {
        CURATED_LINK_SECTION,
        CATEGORY_LIST_SECTION,
        PRODUCT_GRID_SECTION,
        MASONRY_SECTION,
        SMALL_CARD_SECTION,
        BRAND_LIST_SECTION,
        RANK_LIST_SECTION,
        DETAILED_PRODUCT_LIST_SECTION,
        PRICE_LIST_SECTION,
        SUGGESTED_SEARCHES_SECTION,
        NONE
    }
}
