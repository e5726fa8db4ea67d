/*
 * Holds one trivia game result as read from JSON: round and accuracy must be supplied, theme,
 * bonusQuestionShareDescription and maxPossibleTickets are non-null with defaults, and every other
 * property may be null. The annotation ties it to TriviaResultResponseJsonAdapter, which fills
 * omitted keys from these defaults.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TriviaResultResponse(
    val isLive: Boolean? = false,
    val host: String? = null,
    val theme: String = "",
    val round: RoundResponse,
    val accuracy: AccuracyResponse,
    val speed: String? = "0",
    val finishTime: String? = "0",
    val penalties: List<PenaltyResponse>? = emptyList(),
    val ticketsEarned: Int? = 0,
    val bonusQuestionAccuracy: AccuracyResponse? = null,
    val globalTriviaRanking: ProfileRankingResponse? = null,
    val countryTriviaRanking: ProfileRankingResponse? = null,
    val bonusQuestionShareDescription: String = "",
    val streakBonusTickets: Int? = 0,
    val maxPossibleTickets: Int = 0,
    val gameAssetUrl: String? = null
)
