/*
 * Carries an optional integer status filter for a ticket count request.
 */
package com.nortevan.achievementtickets.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAchievementTicketsCountRequest(
    val status: Int?
)
