/*
 * Suspending source for the latest eligible game and for joining one.
 */
package com.nortevan.contest.socialgame

interface SocialGameRepository2 {
    suspend fun joinGame(gameId: String, skipGame: Boolean): Prize?
    suspend fun getLatestEligibleGame(): SocialGame?
}
