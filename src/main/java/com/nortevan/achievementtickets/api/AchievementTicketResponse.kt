/*
 * Holds one ticket as read from JSON, keeping status as a raw string and quantity as a Long.
 */
package com.nortevan.achievementtickets.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementTicketResponse(
    val id: String,
    val type: String,
    val description: String,
    val status: String,
    val quantity: Long,
)
