/*
 * Holds the current and total round numbers, each defaulting to null.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoundResponse(
    val currentRound: Int? = null,
    val totalRound: Int? = null
)
