/*
 * Caches the one most recently fetched surprise drop from the Black Friday contest client. The
 * cache key is the drop's own id. Reads run under the mutex, so concurrent callers fetch one at a
 * time. clearCache empties the slot, which forces the next read to fetch.
 */
package com.zenvavex.goat.repo.contest

import com.zenvavex.goat.contest.api.BlackFridayContestRepository
import com.nortevan.contest.core.SurpriseDropRepository
import com.nortevan.protos.buying.black_friday.UserSurpriseDrop
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class ActiveSurpriseDropData @Inject constructor(
    private val bfApiClient: BlackFridayContestRepository,
) : SurpriseDropRepository {
    private val mutex = Mutex()
    /**
     * Holds at most one drop; the first element is the id it answers for.
     */
    private var pair: Pair<String, UserSurpriseDrop>? = null

    // Serves the cached drop unless a fetch is forced or nothing is cached yet for the requested id.
    override suspend fun getActiveSurpriseDrop(surpriseDropId: String, fetch: Boolean) = mutex.withLock {
        if (!fetch && pair?.first == surpriseDropId) {
            pair?.second ?: fetchActiveSurpriseDrop()
        } else {
            fetchActiveSurpriseDrop()
        }
    }

    private suspend fun fetchActiveSurpriseDrop(): UserSurpriseDrop {
        // Stores under data.id, not the requested id, so a request for an id the server didn't
        // return refetches every time.
        val data = bfApiClient.fetchActiveSurpriseDrop().await().data
        putActiveSurpriseDropToCache(data.id, data)
        return data
    }

    private fun putActiveSurpriseDropToCache(surpriseDropId: String, surpriseDrop: UserSurpriseDrop) {
        pair = Pair(surpriseDropId, surpriseDrop)
    }

    fun clearCache() {
        pair = null
    }
}
