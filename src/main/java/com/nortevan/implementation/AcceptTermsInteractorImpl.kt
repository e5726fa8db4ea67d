/*
 * Passes terms-and-conditions acceptance on to the raffle repository; any exception from that call
 * goes to the caller.
 */
package com.nortevan.implementation

import com.nortevan.blackfriday.AcceptTermsInteractor
import com.nortevan.raffle.RaffleApiRepository

internal class AcceptTermsInteractorImpl(
    private val raffleApiClient: RaffleApiRepository
) : AcceptTermsInteractor {
    override suspend fun acceptTermsAndConditions() {
        raffleApiClient.acceptTerms()
    }
}
