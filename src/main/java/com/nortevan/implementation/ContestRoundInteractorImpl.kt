/*
 * Fetches one contest round by id from the raffle repository and converts the response with
 * toContestRound. Errors from the fetch or the conversion reach the caller unchanged.
 */
package com.nortevan.implementation

import com.nortevan.blackfriday.ContestRound
import com.nortevan.blackfriday.GetContestRoundInteractor
import com.nortevan.blackfriday.toContestRound
import com.nortevan.raffle.RaffleApiRepository

internal class ContestRoundInteractorImpl(
    private val raffleApiClient: RaffleApiRepository,
) : GetContestRoundInteractor {
    override suspend fun getContestRound(roundId: String): ContestRound {
        val contestRoundResponse = raffleApiClient.getContestRound(roundId)
        return contestRoundResponse.toContestRound()
    }
}
