/*
 * Holds how many achievement tickets of one ticket type there are.
 */
package com.nortevan.achievementtickets

import java.io.Serializable

data class AchievementTicketCount(
    val type: AchievementTicket.TicketType,
    val count: Int,
) : Serializable
