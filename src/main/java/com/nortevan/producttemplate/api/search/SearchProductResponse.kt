/*
 * Pairs a string value with its ProductData for one search result.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchProductResponse(
    val value: String,
    val data: ProductData
)
