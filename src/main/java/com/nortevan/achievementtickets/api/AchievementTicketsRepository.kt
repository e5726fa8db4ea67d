/*
 * Gives callers one suspend method per ticket endpoint. Each forwards to the Retrofit service
 * inside the PerimeterX handler's executeRequest, together with the shared error converter. No
 * method adds logic of its own, so results and failures are whatever that handler returns or
 * throws.
 */
package com.nortevan.achievementtickets.api

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.dravalio.achievement_tickets.api.v1.GetAchievementTicketsCountRequest
import com.dravalio.achievement_tickets.api.v1.GetAchievementTicketsCountResponse
import com.dravalio.achievement_tickets.api.v1.GetUserBadgesRequest
import com.dravalio.achievement_tickets.api.v1.GetUserBadgesResponse
import com.dravalio.achievement_tickets.api.v1.ListAchievementTicketsRequest
import com.dravalio.achievement_tickets.api.v1.ListAchievementTicketsResponse
import com.dravalio.achievement_tickets.api.v1.ListBadgeTypesResponse
import com.dravalio.achievement_tickets.api.v1.ListCountsByTicketTypeResponse
import com.dravalio.achievement_tickets.api.v1.ListTicketTypesResponse

import okhttp3.ResponseBody

import retrofit2.Converter

class AchievementTicketsRepository(
    api: AchievementTicketsApiService,
    perimeterXErrorHandler: PerimeterXHandler,
    errorConverter: Converter<ResponseBody, ErrorResponse2>
) {
    private val api: AchievementTicketsApiService

    private val perimeterXErrorHandler: PerimeterXHandler

    private val errorConverter: Converter<ResponseBody, ErrorResponse2>

    /**
     * Fields are set once from the constructor parameters. The same service, handler and converter
     * serve every call, and nothing here checks or replaces them.
     */
    init {
        this.api = api
        this.perimeterXErrorHandler = perimeterXErrorHandler
        this.errorConverter = errorConverter
    }

    suspend fun getBadgeTypes(): ListBadgeTypesResponse {
        // The call is passed as a lambda rather than invoked, so executeRequest runs it itself.
        // The explicit type argument pins the handler's result to ListBadgeTypesResponse, and the
        // other methods repeat this pattern.
        return perimeterXErrorHandler.executeRequest<ListBadgeTypesResponse>({
            api.getBadgeTypes()
        }, errorConverter)
    }

    suspend fun getBadges(request: GetUserBadgesRequest): GetUserBadgesResponse {
        // The request object goes to the service unchanged, so building or validating it is left
        // to the caller.
        return perimeterXErrorHandler.executeRequest<GetUserBadgesResponse>({
            api.getBadges(request)
        }, errorConverter)
    }

    suspend fun getTicketAmount(request: GetAchievementTicketsCountRequest): GetAchievementTicketsCountResponse {
        return perimeterXErrorHandler.executeRequest<GetAchievementTicketsCountResponse>({
            api.getTicketAmount(request)
        }, errorConverter)
    }

    suspend fun getTicketCounts(): ListCountsByTicketTypeResponse {
        return perimeterXErrorHandler.executeRequest<ListCountsByTicketTypeResponse>({
            api.getTicketCounts()
        }, errorConverter)
    }

    suspend fun getTicketTypes(): ListTicketTypesResponse {
        return perimeterXErrorHandler.executeRequest<ListTicketTypesResponse>({
            api.getTicketTypes()
        }, errorConverter)
    }

    suspend fun getTickets(request: ListAchievementTicketsRequest): ListAchievementTicketsResponse {
        // This has the same shape as the other methods, so a change to error handling belongs in
        // the handler or converter rather than here.
        return perimeterXErrorHandler.executeRequest<ListAchievementTicketsResponse>({
            api.getTickets(request)
        }, errorConverter)
    }
}
