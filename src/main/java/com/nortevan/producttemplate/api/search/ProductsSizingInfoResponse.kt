package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

/**
 * Sizing information per product category, each split by gender.
 */
@JsonClass(generateAdapter = true)
data class ProductsSizingInfoResponse(
    val sneakers: ProductSizingGenderInfoResponse? = null,
    val tops: ProductSizingGenderInfoResponse? = null,
    val bottoms: ProductSizingGenderInfoResponse? = null,
    val dresses: ProductSizingGenderInfoResponse? = null,
    val belts: ProductSizingGenderInfoResponse? = null,
    val hats: ProductSizingGenderInfoResponse? = null,
    val outerwear: ProductSizingGenderInfoResponse? = null,
    val ring: ProductSizingGenderInfoResponse? = null,
)
