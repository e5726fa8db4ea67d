/*
 * Loads achievement tickets from the remote API one page at a time, and uses a stored pagination
 * token to decide whether another page exists. fetchTickets resets the token and calls
 * refreshTickets in a loop. Each refreshTickets call reads the token and calls fetchTicketsPage,
 * which stores the token from the response for the next round.
 */
package com.nortevan.achievementtickets

import com.dravalio.achievement_tickets.api.v1.AchievementTicketStatus
import com.dravalio.achievement_tickets.api.v1.ListAchievementTicketsRequest
import com.nortevan.achievementtickets.api.AchievementTicketsRepository as AchievementTicketsApiRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Page tickets from each full fetch are collected in one list that this repository keeps; a
 * copy of it is returned.
 */
class AchievementTicketsRepository(
    private val apiClient: AchievementTicketsApiRepository,
) : TicketsDataSource {
    /**
     * An empty string asks for the first page, and null means the last page has been reached.
     */
    @Volatile
    private var nextPageToken: String? = ""
    private val mutex = Mutex()
    private val tickets = mutableListOf<AchievementTicket>()

    override suspend fun fetchTickets(
        status: AchievementTicket.TicketStatus,
        isOnboarding: Boolean
    ): List<AchievementTicket> {
        // Fetch all pages
        nextPageToken = ""
        this.tickets.clear()
        var tickets = refreshTickets(status, isOnboarding)
        while (tickets != null) {
            this.tickets += tickets
            tickets = refreshTickets(status, isOnboarding)
        }
        return this.tickets.toList()
    }

    override suspend fun refreshTickets(
        status: AchievementTicket.TicketStatus,
        isOnboarding: Boolean
    ): List<AchievementTicket>? {
        // For example, if the first response has an empty token, this becomes null, so the next
        // call returns null and the fetchTickets loop ends after one page.
        val paginationToken = nextPageToken ?: return null
        return mutex.withLock {
            fetchTicketsPage(status, paginationToken, isOnboarding).tickets
        }
    }

    private suspend fun fetchTicketsPage(
        status: AchievementTicket.TicketStatus,
        paginationToken: String,
        isOnboarding: Boolean
    ): AchievementTicketsPage {
        // The request status comes from the ordinal of TicketStatus, so that enum's order must
        // match the API status values; reordering it changes which status is requested.
        return apiClient.getTickets(
            ListAchievementTicketsRequest(
                AchievementTicketStatus.fromValue(status.ordinal),
                paginationToken,
                isOnboarding,
            ),
        )
            .toTicketsPage()
            .also {
                nextPageToken = it.paginationToken.ifEmpty { null }
            }
    }
}
