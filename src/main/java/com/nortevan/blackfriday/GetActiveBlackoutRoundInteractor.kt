package com.nortevan.blackfriday

import com.nortevan.protos.buying.blackout.api.v1.GetActiveBlackoutRoundResponse

interface GetActiveBlackoutRoundInteractor {
    /**
     * Suspends until the response arrives; returns the proto as is, unmapped, or null when there is none.
     */
    suspend fun getActiveBlackoutRound(): GetActiveBlackoutRoundResponse?
}
