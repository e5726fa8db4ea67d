/*
 * Wraps a required list of recent search strings.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestSearchesResponse(
    val searches: List<String>,
)
