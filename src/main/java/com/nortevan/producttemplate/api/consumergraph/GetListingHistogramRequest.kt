/*
 * Request body of slug, optional US size, condition code and country code, serialized by Moshi.
 */
package com.nortevan.producttemplate.api.consumergraph

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetListingHistogramRequest(
    val slug: String,
    val sizeUs: Float?,
    val productCondition: Int,
    val countryCode: String,
)
