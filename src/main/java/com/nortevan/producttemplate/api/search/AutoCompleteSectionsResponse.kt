/*
 * Holds the three autocomplete groups, each defaulting to an empty list when absent.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoCompleteSectionsResponse(
    val Collections: List<SearchProductResponse> = listOf(),
    val Products: List<SearchProductResponse> = listOf(),
    val Brands: List<SearchProductResponse> = listOf(),
)
