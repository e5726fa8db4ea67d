/*
 * Loads contest earnings from the raffle repository and maps each history entry to a
 * ContestEarning in the same order. An empty history gives an empty list, and failures reach the
 * caller.
 */
package com.nortevan.implementation

import com.nortevan.blackfriday.ContestEarning
import com.nortevan.blackfriday.GetContestEarningsInteractor
import com.nortevan.blackfriday.toContestEarning
import com.nortevan.raffle.RaffleApiRepository

class ContestEarningsInteractorImpl(
    private val raffleApiClient: RaffleApiRepository
) : GetContestEarningsInteractor {
    override suspend fun getContestEarnings(): List<ContestEarning> {
        return raffleApiClient.getContestEarnings()
            .history.map { it.toContestEarning() }
    }
}
