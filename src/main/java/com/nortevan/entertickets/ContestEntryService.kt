/*
 * Declares a suspending call that creates a contest entry for a prize, size and entry count.
 */
package com.nortevan.entertickets

import com.nortevan.protos.buying.raffle.api.v1.CreateContestEntryResponse
import com.nortevan.utils.core.Result2

interface ContestEntryService {
    suspend fun createContestEntry(prizeId: String, size: String, entriesCount: Int): Result2<CreateContestEntryResponse, Throwable>
}
