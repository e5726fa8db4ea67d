/*
 * Wraps each TriviaApiService endpoint in a suspending call that goes through
 * PerimeterXHandler.executeRequest. Every method passes its service call as a lambda, so the
 * handler decides when to invoke it. Each method also passes the shared errorConverter, which
 * reads failed response bodies as ErrorResponse2. The client keeps no state of its own beyond its
 * three constructor dependencies, so one instance can serve all six endpoints.
 */
package com.nortevan.trivia.api

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.dravalio.trivia.api.v1.GetGlobalRankingsRequest
import com.dravalio.trivia.api.v1.GetGlobalRankingsResponse
import com.dravalio.trivia.api.v1.GetLocationRankingsRequest
import com.dravalio.trivia.api.v1.GetLocationRankingsResponse
import com.dravalio.trivia.api.v1.GetPublicSessionResultsRequest
import com.dravalio.trivia.api.v1.GetPublicSessionResultsResponse
import com.dravalio.trivia.api.v1.GetPublicTriviaProfileRequest
import com.dravalio.trivia.api.v1.GetPublicTriviaProfileResponse
import com.dravalio.trivia.api.v1.GetSessionResultsRequest
import com.dravalio.trivia.api.v1.GetSessionResultsResponse
import com.dravalio.trivia.api.v1.GetTriviaProfileRequest
import com.dravalio.trivia.api.v1.GetTriviaProfileResponse

import okhttp3.ResponseBody

import retrofit2.Converter

class TriviaApiClient(
    private val api: TriviaApiService,
    private val perimeterXErrorHandler: PerimeterXHandler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
) {

    /**
     * Returns whatever executeRequest yields, and forwards the request object unchanged to the
     * session-results endpoint.
     */
    suspend fun getContestResults(request: GetSessionResultsRequest): GetSessionResultsResponse = perimeterXErrorHandler.executeRequest(
        { api.getContestResultsResponse(request) },
        errorConverter
    )

    suspend fun getGlobalRankings(request: GetGlobalRankingsRequest): GetGlobalRankingsResponse = perimeterXErrorHandler.executeRequest(
        { api.getGlobalRankings(request) },
        errorConverter
    )

    suspend fun getLocationRankings(request: GetLocationRankingsRequest): GetLocationRankingsResponse = perimeterXErrorHandler.executeRequest(
        { api.getLocationRankings(request) },
        errorConverter
    )

    suspend fun getPublicTriviaProfile(request: GetPublicTriviaProfileRequest): GetPublicTriviaProfileResponse = perimeterXErrorHandler.executeRequest(
        { api.getPublicTriviaProfile(request) },
        errorConverter
    )

    /**
     * Calls the service method named getSharedContestResultsResponse, which posts to the public
     * session results path.
     */
    suspend fun getPublicSessionResults(request: GetPublicSessionResultsRequest): GetPublicSessionResultsResponse = perimeterXErrorHandler.executeRequest(
        { api.getSharedContestResultsResponse(request) },
        errorConverter
    )

    /**
     * Takes no argument and always sends a new GetTriviaProfileRequest built with no arguments, so
     * callers cannot pick a profile here; getPublicTriviaProfile takes an explicit request
     * instead.
     */
    suspend fun getTriviaProfile(): GetTriviaProfileResponse = perimeterXErrorHandler.executeRequest(
        { api.getTriviaProfile(GetTriviaProfileRequest()) },
        errorConverter
    )
}
