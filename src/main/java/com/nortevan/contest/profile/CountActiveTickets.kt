package com.nortevan.contest.profile

import com.nortevan.achievementtickets.AchievementTicket.TicketStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Named adapter for counting active achievement tickets.
 *
 * Returns null if the count fails.
 */
private class CountActiveTickets(
    private val presenter: ProfilePresenter,
) : suspend (CoroutineScope) -> Long? {
    override suspend fun invoke(scope: CoroutineScope): Long? {
        return try {
            // Null on failure stays distinct from zero active tickets; the count widens to Long,
            // e.g. 5 becomes 5L.
            presenter.achievementTicketsRepository
                .getTicketCountByStatus(TicketStatus.ACTIVE)
                .toLong()
        } catch (e: Exception) {
            null
        }
    }
}
