/*
 * Models one rankings reply, in which only rankingDisplayLimit is non-null and every other field
 * may be null.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRankingsResponse(
    val rankings: List<Ranking>?,
    val paginationToken: String?,
    val numDaysOfRankingsAvailable: Int?,
    val rankingDisplayLimit: Int,
    val userRank: Ranking?
)
