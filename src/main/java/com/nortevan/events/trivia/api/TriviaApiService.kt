/*
 * Declares the trivia HTTP endpoints as suspending Retrofit calls, each a POST whose JSON reply is
 * decoded into a response type.
 */
package com.nortevan.events.trivia.api

import com.dravalio.trivia.api.v1.GetSessionResultsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface TriviaApiService {
    /**
     * Sends no request body.
     */
    @POST("trivia/get-trivia-profile")
    suspend fun getTriviaProfile(): TriviaProfileResponse

    @POST("trivia/get-rankings")
    suspend fun getRankings(
        @Body body: GetRankingsRequest
    ): GetRankingsResponse

    @POST("trivia/get-session-results")
    suspend fun getTriviaResults(
        @Body request: GetSessionResultsRequest,
    ): TriviaResultResponse
}
