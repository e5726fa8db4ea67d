package com.nortevan.contest.profile

import com.nortevan.achievementtickets.AchievementTicket.TicketStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Named adapter for counting invalid achievement tickets.
 *
 * Returns null if the count fails.
 */
private class CountInvalidTickets(
    private val presenter: ProfilePresenter,
) : suspend (CoroutineScope) -> Long? {
    override suspend fun invoke(scope: CoroutineScope): Long? {
        return try {
            // Null on failure stays distinct from a real count of zero; the count widens to Long,
            // e.g. 3 becomes 3L.
            presenter.achievementTicketsRepository
                .getTicketCountByStatus(TicketStatus.ACHIEVEMENT_TICKET_STATUS_INVALID)
                .toLong()
        } catch (e: Exception) {
            null
        }
    }
}
