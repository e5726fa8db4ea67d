/*
 * Request naming a rankings type and pagination token, with an optional day.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRankingsRequest(
    val rankingsType: String,
    val paginationToken: String,
    val day: Int?,
)
