/*
 * Holds one page of ticket responses and its pagination token.
 */
package com.nortevan.achievementtickets.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ListAchievementTicketsResponse(
    public val tickets: List<AchievementTicketResponse>,
    public val paginationToken: String,
)
