/*
 * Retrofit declaration of the achievement tickets endpoints. Three GET calls take no input, and
 * three POST calls send a request object as the body, encoded by the configured converter. Each
 * call suspends until the decoded response arrives.
 */
package com.nortevan.achievementtickets.api

import com.dravalio.achievement_tickets.api.v1.GetAchievementTicketsCountRequest
import com.dravalio.achievement_tickets.api.v1.GetAchievementTicketsCountResponse
import com.dravalio.achievement_tickets.api.v1.GetUserBadgesRequest
import com.dravalio.achievement_tickets.api.v1.GetUserBadgesResponse
import com.dravalio.achievement_tickets.api.v1.ListAchievementTicketsRequest
import com.dravalio.achievement_tickets.api.v1.ListAchievementTicketsResponse
import com.dravalio.achievement_tickets.api.v1.ListBadgeTypesResponse
import com.dravalio.achievement_tickets.api.v1.ListCountsByTicketTypeResponse
import com.dravalio.achievement_tickets.api.v1.ListTicketTypesResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AchievementTicketsApiService {
    /**
     * Paths have no leading slash, so they are appended to the base URL's path instead of
     * replacing it.
     */
    @GET("achievement_tickets/list-badge-types")
    suspend fun getBadgeTypes(): ListBadgeTypesResponse

    /**
     * With a body-typed suspend return, Retrofit throws HttpException on a non-2xx status instead
     * of returning a value. The repository therefore sees failures as exceptions.
     */
    @POST("achievement_tickets/get-user-badges")
    suspend fun getBadges(@Body body: GetUserBadgesRequest): GetUserBadgesResponse

    @POST("achievement_tickets/get-count")
    suspend fun getTicketAmount(@Body body: GetAchievementTicketsCountRequest): GetAchievementTicketsCountResponse

    /**
     * GET endpoints send no body, so the server decides what these return without any client-side
     * filter.
     */
    @GET("achievement_tickets/list-counts")
    suspend fun getTicketCounts(): ListCountsByTicketTypeResponse

    @GET("achievement_tickets/list-ticket-types")
    suspend fun getTicketTypes(): ListTicketTypesResponse

    @POST("achievement_tickets/list-tickets")
    suspend fun getTickets(@Body body: ListAchievementTicketsRequest): ListAchievementTicketsResponse
}
