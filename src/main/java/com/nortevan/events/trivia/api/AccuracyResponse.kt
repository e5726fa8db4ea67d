/*
 * Moshi-mapped tally of correct and answered counts, both optional.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccuracyResponse(
    val totalCorrect: Int? = null,
    val totalAnswered: Int? = null
)
