package com.nortevan.achievementtickets

import kotlinx.coroutines.flow.Flow

interface AchievementTicketsService {
    /**
     * Emits a new list each time tickets with this status change.
     */
    fun observeTicketsByStatus(status: AchievementTicket.TicketStatus): Flow<List<AchievementTicket>>

    suspend fun getTicketsByStatus(
        status: AchievementTicket.TicketStatus,
        isOnboarding: Boolean
    ): List<AchievementTicket>?

    /**
     * Returns a count only, without fetching ticket contents.
     */
    suspend fun getTicketCountByStatus(status: AchievementTicket.TicketStatus): Long

    suspend fun getBadges(userId: String): List<AchievementBadge>

    /**
     * Null when no details are known for the given badge type.
     */
    suspend fun getBadgeDetails(badge: AchievementBadge.BadgeType): AchievementBadgeTypeDetails?

    fun observeTicketTypes(): Flow<List<AchievementTicketTypeDetails>>

    /**
     * isOnboarding is forwarded, so onboarding and regular ticket requests can differ.
     */
    suspend fun getOnboardingTickets(isOnboarding: Boolean): List<AchievementTicket>

    /**
     * Get the counts of tickets.
     * For example, the available ticket count or the total number of tickets earned by the user.
     */
    suspend fun getTicketCounts(): List<AchievementTicketCount>

    /**
     * Get the details of ticket types.
     */
    suspend fun getTicketTypes(): List<AchievementTicketTypeDetails>
}
