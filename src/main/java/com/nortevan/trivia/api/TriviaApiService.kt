/*
 * Declares the Retrofit endpoints for trivia. Each one is a POST whose request object the Gson
 * converter, set up in createService, serializes as the JSON body. The suspend functions return
 * the decoded response body and throw on a non-2xx status.
 */
package com.nortevan.trivia.api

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

import retrofit2.http.Body
import retrofit2.http.POST

interface TriviaApiService {

    /**
     * Paths have no leading slash, so they add to the base URL's path rather than replace it.
     */
    @POST("trivia/get-public-session-results")
    suspend fun getSharedContestResultsResponse(
        @Body body: GetPublicSessionResultsRequest
    ) : GetPublicSessionResultsResponse

    @POST("trivia/get-session-results")
    suspend fun getContestResultsResponse(
        @Body body: GetSessionResultsRequest
    ) : GetSessionResultsResponse

    /**
     * Global and location rankings are separate endpoints, each with its own request type.
     */
    @POST("trivia/get-global-rankings")
    suspend fun getGlobalRankings(
        @Body body: GetGlobalRankingsRequest
    ) : GetGlobalRankingsResponse

    @POST("trivia/get-location-rankings")
    suspend fun getLocationRankings(
        @Body body: GetLocationRankingsRequest
    ) : GetLocationRankingsResponse

    /**
     * The request object is sent even when it is built with no fields, as
     * TriviaApiClient.getTriviaProfile does.
     */
    @POST("trivia/get-trivia-profile")
    suspend fun getTriviaProfile(
        @Body body: GetTriviaProfileRequest
    ) : GetTriviaProfileResponse

    @POST("trivia/get-public-trivia-profile")
    suspend fun getPublicTriviaProfile(
        @Body body: GetPublicTriviaProfileRequest
    ) : GetPublicTriviaProfileResponse

}
