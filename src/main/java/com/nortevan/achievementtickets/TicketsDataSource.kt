/*
 * Declares two suspending ticket loads by status and onboarding flag; only refreshTickets may
 * return null.
 */
package com.nortevan.achievementtickets

interface TicketsDataSource {
  suspend fun refreshTickets(
    status: AchievementTicket.TicketStatus,
    isOnboarding: Boolean
  ): List<AchievementTicket>?

  suspend fun fetchTickets(
    status: AchievementTicket.TicketStatus,
    isOnboarding: Boolean
  ): List<AchievementTicket>
}
