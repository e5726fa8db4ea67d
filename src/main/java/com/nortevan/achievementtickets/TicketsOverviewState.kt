/*
 * Earned and available ticket totals for the overview, both defaulting to zero.
 */
package com.nortevan.achievementtickets

data class TicketsOverviewState(
    val earnedTicketsCount: Long = 0,
    val availableTicketsCount: Long = 0,
)
