/*
 * Holds one ticket type with its asset URL and available count.
 */
package com.nortevan.achievementtickets

data class AvailableTicket(
    val type: AchievementTicket.TicketType,
    val assetUrl: String,
    val count: Int,
)
