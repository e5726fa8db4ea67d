/*
 * Declares the HTTP endpoints for blackout rounds, raffle contests, terms acceptance and raffle
 * items as Retrofit suspend functions. Callers invoke them from coroutines, and each call becomes
 * one request whose body and response are the protobuf message types. Paths are relative and
 * resolve against the Retrofit instance's base URL.
 */
package com.nortevan.raffle

import buying.raffle_items.api.v1.GetUserRafflesRequest
import buying.raffle_items.api.v1.GetUserRafflesResponse
import buying.raffle_items.api.v1.SubmitRaffleEntryRequest
import com.nortevan.protos.buying.blackout.api.v1.GetActiveBlackoutRoundResponse
import com.nortevan.protos.buying.raffle.api.v1.AcceptTermsResponse
import com.nortevan.protos.buying.raffle.api.v1.CreateContestEntryRequest
import com.nortevan.protos.buying.raffle.api.v1.CreateContestEntryResponse
import com.nortevan.protos.buying.raffle.api.v1.CreateContestShareRequest
import com.nortevan.protos.buying.raffle.api.v1.CreateContestShareResponse
import com.nortevan.protos.buying.raffle.api.v1.GetAcceptanceResponse
import com.nortevan.protos.buying.raffle.api.v1.GetContestResponse
import com.nortevan.protos.buying.raffle.api.v1.GetContestRoundResponse
import com.nortevan.protos.buying.raffle.api.v1.GetContestRoundRequest
import com.nortevan.protos.buying.raffle.api.v1.ListContestEarningsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RaffleApiService {

    /**
     * This is the only GET. Every other call is a POST, even when it sends nothing.
     */
    @GET("blackout/rounds/active")
    suspend fun getActiveBlackoutRound(): GetActiveBlackoutRoundResponse

    /**
     * The request object is serialized as the POST body by the converter configured on the
     * Retrofit instance.
     */
    @POST("raffle/create-user-entry")
    suspend fun enterTickets(@Body enterTicketsRequest: CreateContestEntryRequest): CreateContestEntryResponse

    @POST("raffle/get-contest")
    suspend fun getContest(): GetContestResponse

    @POST("raffle/get-contest-round")
    suspend fun getContestRound(@Body getRoundRequest: GetContestRoundRequest): GetContestRoundResponse

    @POST("raffle/share")
    suspend fun share(@Body request: CreateContestShareRequest): CreateContestShareResponse

    @POST("raffle/list-contest-earnings")
    suspend fun getContestEarnings(): ListContestEarningsResponse

    @POST("raffle/accept-terms")
    suspend fun acceptBFTerms(): AcceptTermsResponse

    @POST("raffle/get-acceptance")
    suspend fun getBFTermsAcceptance(): GetAcceptanceResponse

    /**
     * The raffle-items calls use the v1 raffle_items protos, not the com.nortevan.protos packages.
     */
    @POST("raffle-items/get-user-raffles")
    suspend fun getUserRaffles(@Body request: GetUserRafflesRequest): GetUserRafflesResponse

    /**
     * The return type is Any, so callers get no typed result. They can rely only on the call
     * completing, or on it throwing for a non-2xx status.
     */
    @POST("raffle-items/submit-raffle-entry")
    suspend fun submitRaffleEntry(@Body request: SubmitRaffleEntryRequest): Any
}
