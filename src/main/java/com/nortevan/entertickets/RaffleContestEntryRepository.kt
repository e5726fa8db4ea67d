/*
 * Calls the raffle API to create a contest entry and converts the outcome into Result2, so an
 * exception thrown by the call comes back as Result2.Error instead of propagating to the caller.
 */
package com.nortevan.entertickets

import com.nortevan.protos.buying.raffle.api.v1.CreateContestEntryResponse
import com.nortevan.raffle.RaffleApiRepository
import com.nortevan.utils.core.Result2

internal class RaffleContestEntryRepository(private val raffleApiClient: RaffleApiRepository) : ContestEntryService {
  override suspend fun createContestEntry(
    prizeId: String,
    size: String,
    entriesCount: Int,
  ): Result2<CreateContestEntryResponse, Throwable> {
    val result = runCatching {
      raffleApiClient.createContestEntry(prizeId, size, entriesCount)
    }

    if (result.isSuccess) {
      return Result2.Success(result.getOrThrow())
    }
    return Result2.Error(result.exceptionOrNull() ?: Throwable("Something went wrong, please try again."))
  }
}
