/*
 * Stores ticket lists per status and streams them as a Flow of nullable lists.
 */
package com.nortevan.achievementtickets

import kotlinx.coroutines.flow.Flow

interface TicketsCache {
  fun observeTickets(status: AchievementTicket.TicketStatus): Flow<List<AchievementTicket>?>

  fun saveTickets(
    status: AchievementTicket.TicketStatus,
    tickets: List<AchievementTicket>
  )
}
