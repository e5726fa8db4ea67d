/*
 * Moshi-mapped game result: the asset URL, game id and theme are required strings, while round
 * progress and answer counts may be absent.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameProfileResultResponse(
    val gameAssetUrl: String,
    val gameId: String,
    val theme: String,
    val round: Round? = null,
    val totalCorrect: Int? = null,
    val totalAnswered: Int? = null
) {
    @JsonClass(generateAdapter = true)
    data class Round(
        val currentRound: Int?,
        val totalRounds: Int?
    )
}
