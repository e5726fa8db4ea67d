/*
 * Declares suspending lookups for contest results, profiles and paged rankings, so callers must
 * run them inside a coroutine.
 */
package com.nortevan.trivia

interface TriviaRepository {
    suspend fun getTrivia(triviaId: String): ContestResult
    suspend fun getUserProfile(userId: String): TriviaProfile
    suspend fun getTriviaForUser(
        triviaId: String,
        userId: String
    ): ContestResult
    /**
     * Ranking pages come back as a nullable pair of a row list and an Int, so callers must handle
     * null.
     */
    suspend fun getGlobalRankingsPage(
        host: String?,
        gameId: String?,
        isFirstPage: Boolean
    ): Pair<List<Ranking>, Int>?
    suspend fun getLocalRankingsPage(
        host: String?,
        gameId: String?,
        isFirstPage: Boolean
    ): Pair<List<Ranking>, Int>?
    suspend fun getCurrentUserProfile(): TriviaProfile
}
