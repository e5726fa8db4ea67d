/*
 * Maps each PascalCase section type string from the feed JSON to a constant. FeedSection.type is
 * read through these names, so a new section type string needs a new constant here.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName

enum class SearchSectionType {
    @SerializedName("CuratedLinkSection") CURATED_LINK_SECTION,
    @SerializedName("CategoryListSection") CATEGORY_LIST_SECTION,
    @SerializedName("ProductGridSection") PRODUCT_GRID_SECTION,
    @SerializedName("MasonrySection") MASONRY_SECTION,
    @SerializedName("SmallCardSection") SMALL_CARD_SECTION,
    @SerializedName("BrandListSection") BRAND_LIST_SECTION,
    @SerializedName("RankListSection") RANK_LIST_SECTION,
    @SerializedName("DetailedProductListSection") DETAILED_PRODUCT_LIST_SECTION,
    @SerializedName("PriceListSection") PRICE_LIST_SECTION,
    @SerializedName("SuggestedSearchesSection") SUGGESTED_SEARCHES_SECTION
}
