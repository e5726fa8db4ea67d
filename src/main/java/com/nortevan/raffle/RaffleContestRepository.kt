/*
 * Serves the contest from the cache when one is present. Otherwise it fetches the contest from the
 * raffle API, converts it with toContest, and stores it before returning.
 */
package com.nortevan.raffle

import com.nortevan.blackfriday.Contest
import com.nortevan.blackfriday.toContest
import com.nortevan.repo.ContestCache2
import com.nortevan.repo.ContestRepository2

class RaffleContestRepository(private val raffleApiClient: RaffleApiRepository, private val contestCache: ContestCache2) :
    ContestRepository2 {
    override suspend fun getContest(forceFetch: Boolean): Contest {
        // Clearing first guarantees a network fetch. If that fetch throws, the cache is left empty
        // rather than holding the old contest.
        if (forceFetch) {
            contestCache.clear()
        }
        val cachedContest = contestCache.getContest()
        if (cachedContest != null) {
            return cachedContest
        }
        val contestResponse = raffleApiClient.getContest()
        // The value returned is whatever storeContest gives back, which for InMemoryContestCache
        // is the contest just stored.
        return contestCache.storeContest(contestResponse.toContest())
    }

    override fun invalidateCache() {
        contestCache.clear()
    }
}
