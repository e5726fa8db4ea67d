/*
 * Retrofit endpoints that fetch the latest eligible game and play a game. Both are suspending POST
 * calls.
 */
package com.nortevan.contest.socialgame

import retrofit2.http.Body
import retrofit2.http.POST

interface SocialGameApiService {

    @POST("social_game/get-latest-eligible-game")
    suspend fun getLatestEligibleGame(): GetLatestEligibleGameResponse

    @POST("social_game/play-game")
    suspend fun playGame(@Body request: PlayGameRequest): PlayGameResponse
}
