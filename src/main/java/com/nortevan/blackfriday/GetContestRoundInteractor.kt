/*
 * Contract for suspending retrieval of one contest round by its id.
 */
package com.nortevan.blackfriday

interface GetContestRoundInteractor {
    suspend fun getContestRound(roundId: String): ContestRound
}
