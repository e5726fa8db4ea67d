/*
 * Holds the parameters of one search query as a Moshi-serializable value; every field has a
 * default, so any subset of JSON keys can build it.
 */
package com.nortevan.producttemplate.consumersearch

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SearchRequest(
    val queryString: String? = null,
    val pageLimit: Int = 20,
    val pageNumber: Int? = null,
    val searchProductFilters: List<SearchProductFilter> = emptyList(),
    val sortType: SortType? = null,
    val ruleId: String? = null,
    val collectionSlug: String? = null,
) : Serializable
