package com.nortevan.events.memorygame.api

import com.dravalio.memory_games.api.v1.GetMemoryGameResultsRequest
import com.dravalio.memory_games.api.v1.GetMemoryGamesRequest
import com.dravalio.memory_games.api.v1.GetUnclaimedMemoryGamePrizesRequest
import com.dravalio.memory_games.api.v1.GetUnlockedMemoryGamesRequest
import com.dravalio.memory_games.api.v1.RedeemSharedMemoryGameRequest
import com.dravalio.memory_games.api.v1.ShareMemoryGameRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * API service for memory game endpoints.
 */
interface MemoryGameApiService {

    /**
     * Fetches the memory games.
     */
    @POST("memory-games/get-games")
    suspend fun getMemoryGames(
        @Body request: GetMemoryGamesRequest
    ): GetMemoryGamesResponse

    /**
     * Fetches the memory game results.
     */
    @POST("memory-games/get-results")
    suspend fun getMemoryGameResults(
        @Body request: GetMemoryGameResultsRequest
    ): GetMemoryGameResultsResponse

    /**
     * Shares a memory game.
     */
    @POST("memory-games/share")
    suspend fun shareMemoryGame(
        @Body request: ShareMemoryGameRequest
    )

    /**
     * Fetches the unlocked memory games.
     */
    @POST("memory-games/get-unlocked-games")
    suspend fun getUnlockedMemoryGame(
        @Body request: GetUnlockedMemoryGamesRequest
    ): UnlockedMemoryGameResponse

    /**
     * Redeems a shared memory game.
     */
    @POST("memory-games/redeem-shared")
    suspend fun redeemSharedMemoryGame(
        @Body request: RedeemSharedMemoryGameRequest
    )

    /**
     * Fetches the unclaimed memory game prizes.
     */
    @POST("memory-games/get-unclaimed-prizes")
    suspend fun getUnclaimedPrizes(
        @Body request: GetUnclaimedMemoryGamePrizesRequest
    ): GetUnclaimedMemoryGamePrizesResponse
}
