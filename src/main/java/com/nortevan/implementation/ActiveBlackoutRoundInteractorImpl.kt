/*
 * Fetches the active blackout round from the raffle repository and turns any Exception from the
 * call into null. Callers therefore see failure and an absent round the same way.
 */
package com.nortevan.implementation

import com.nortevan.blackfriday.GetActiveBlackoutRoundInteractor
import com.nortevan.protos.buying.blackout.api.v1.GetActiveBlackoutRoundResponse
import com.nortevan.raffle.RaffleApiRepository

internal class ActiveBlackoutRoundInteractorImpl(
    private val raffleApiClient: RaffleApiRepository
) : GetActiveBlackoutRoundInteractor {
    override suspend fun getActiveBlackoutRound(): GetActiveBlackoutRoundResponse? {
        return try {
            raffleApiClient.getActiveBlackoutRound()
        } catch (e: Exception) {
            null
        }
    }
}
