/*
 * Request body for one page of successful searches; limit has a default.
 */
package com.nortevan.savedsearch.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListSuccessfulSearchesRequest(
    val limit: Int = 49,
    val page: Int
)
