/*
 * Implements AchievementTicketsService by combining a remote API client, a paging source and three
 * stores. Most methods are one-shot network calls whose results are mapped to domain models. The
 * observe methods instead read the ticket and ticket-type stores, which are filled only by
 * getTicketsByStatus and getTicketTypes. Their flows therefore reflect new data only after the
 * matching fetch has run.
 */
package com.nortevan.achievementtickets

import com.dravalio.achievement_tickets.api.v1.AchievementTicketStatus
import com.dravalio.achievement_tickets.api.v1.GetAchievementTicketsCountRequest
import com.dravalio.achievement_tickets.api.v1.GetUserBadgesRequest
import com.nortevan.achievementtickets.api.AchievementTicketsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class AchievementTicketsRepositoryImpl(
    private val apiClient: AchievementTicketsRepository,
    private val pagingHandler: TicketsDataSource,
    private val achievementTicketsCache: TicketsCache,
    private val achievementTicketsTypesCache: TicketTypesStore,
    private val achievementBadgesTypesCache: AchievementBadgeStore,
) : AchievementTicketsService {
    override fun observeTicketsByStatus(status: AchievementTicket.TicketStatus): Flow<List<AchievementTicket>> {
        // Null emissions are dropped, so collectors get nothing for a status until a list has been
        // stored for it.
        return achievementTicketsCache.observeTickets(status).filterNotNull()
    }

    override fun observeTicketTypes(): Flow<List<AchievementTicketTypeDetails>> {
        return achievementTicketsTypesCache.ticketTypesFlow
    }

    override suspend fun getTicketCountByStatus(status: AchievementTicket.TicketStatus): Long {
        // The status is sent by its enum ordinal, so reordering TicketStatus changes which API
        // status is requested.
        return apiClient.getTicketAmount(GetAchievementTicketsCountRequest(AchievementTicketStatus.fromValue(status.ordinal))).count
    }

    override suspend fun getBadgeDetails(badge: AchievementBadge.BadgeType): AchievementBadgeTypeDetails? {
        // Reload all badge types into the cache before looking up the requested one
        if (achievementBadgesTypesCache.hasAwardedBadge()) {
            apiClient.getBadgeTypes().toBadgeTypeDetailsList().forEach {
                achievementBadgesTypesCache.awardBadge(it.type, it)
            }
        }
        return achievementBadgesTypesCache.fetchBadgeTypeDetails(badge)
    }

    override suspend fun getOnboardingTickets(isOnboarding: Boolean): List<AchievementTicket> {
        // Unlike getTicketsByStatus, this result is not written to the tickets cache.
        return pagingHandler.fetchTickets(AchievementTicket.TicketStatus.ALL_STATUSES, isOnboarding)
    }

    override suspend fun getBadges(userId: String): List<AchievementBadge> {
        // Makes a single request with a fixed 50L argument; only the badges returned by that one
        // call are mapped.
        val badgesDto = apiClient.getBadges(GetUserBadgesRequest(userId, null, 50L))
        val badges = badgesDto.toBadgeList()
        return badges
    }

    override suspend fun getTicketsByStatus(status: AchievementTicket.TicketStatus, isOnboarding: Boolean): List<AchievementTicket>? {
        // A null result skips the cache write and is returned as null, so observers keep the
        // previous list.
        pagingHandler.refreshTickets(status, isOnboarding)?.let {
            achievementTicketsCache.saveTickets(status, it)
            return it
        }
        return null
    }

    override suspend fun getTicketCounts(): List<AchievementTicketCount> {
        return apiClient.getTicketCounts().toTicketCounts()
    }

    override suspend fun getTicketTypes(): List<AchievementTicketTypeDetails> {
        val ticketTypes = apiClient.getTicketTypes().toTicketTypes()
        // Storing the types here is what feeds observeTicketTypes, which reads the same store.
        achievementTicketsTypesCache.setTicketTypes(ticketTypes)
        return ticketTypes
    }
}
