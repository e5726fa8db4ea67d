/*
 * Holds the ticket count returned for a count request, as a Long.
 */
package com.nortevan.achievementtickets.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAchievementTicketsCountResponse(
    val count: Long
)
