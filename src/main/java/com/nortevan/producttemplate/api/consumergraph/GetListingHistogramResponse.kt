/*
 * Response holding an optional list of histogram bins, each with a nullable percent and a lower
 * and upper price in cents.
 */
package com.nortevan.producttemplate.api.consumergraph

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetListingHistogramResponse(
    val bins: List<ListingHistogramItem>?,
) {
    @JsonClass(generateAdapter = true)
    data class ListingHistogramItem(
        val percent: Float?,
        val upperPriceCents: Long?,
        val lowerPriceCents: Long?,
    )
}
