/*
 * Pairs a required string value with optional nested variation details.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariationResponse(
    val value: String,
    val data: VariationDataResponse?,
)
