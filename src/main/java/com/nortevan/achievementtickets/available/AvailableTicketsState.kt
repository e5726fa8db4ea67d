/*
 * Holds the ticket list for display and whether a load is currently running.
 */
package com.nortevan.achievementtickets.available

import com.nortevan.achievementtickets.AvailableTicket

data class AvailableTicketsState(
    val tickets: List<AvailableTicket> = emptyList(),
    val isLoading: Boolean,
)
