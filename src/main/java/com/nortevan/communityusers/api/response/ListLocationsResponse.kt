/*
 * Wraps the required list of locations returned as one JSON object.
 */
package com.nortevan.communityusers.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListLocationsResponse(
    val locations: List<CommunityLocationResponse>,
)
