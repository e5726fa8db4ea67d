/*
 * Request body for listing saved searches; paginationToken has a default when omitted.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListSavedSearchesRequest(
    val paginationToken: String = ""
)
