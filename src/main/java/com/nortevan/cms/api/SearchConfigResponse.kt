package com.nortevan.cms.api

import com.squareup.moshi.JsonClass

/**
 * Raw search configuration from the API.
 */
@JsonClass(generateAdapter = true)
data class SearchConfigResponse(
    val type: String,
    val query: String?,
    val filterKey: String?,
    val filterValue: String?,
    val collectionId: String?,
    val options: String,
    val ruleId: String?,
    val subCollectionId: String?,
)
