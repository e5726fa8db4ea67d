/*
 * Holds daily and total ranking summaries and a result list, all nullable and without defaults.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TriviaProfileResponse(
    val dailyRankings: ProfileRankingResponse?,
    val totalRankings: ProfileRankingResponse?,
    val results: List<GameProfileResultResponse>?
)
