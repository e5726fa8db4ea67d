/*
 * Loads masks one page per refreshMasks call and hands each page to MaskCache, whose flow is what
 * callers observe. The token starts empty, is replaced by each response's token, and once null no
 * further pages are requested. A mutex keeps concurrent calls from fetching with the same token
 * twice.
 */
package com.nortevan.communityusers

import com.dravalio.community_users.api.v1.ListMasksRequest
import com.nortevan.dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class MaskRepositoryImpl(
    private val apiClient: CommunityUsersApiClient,
    private val cache: MaskCache,
    private val dispatchers: DispatcherProvider,
) : MaskRepository {

    private val masks: Flow<List<CommunityMask>> = cache.getMasks().filterNotNull()

    // A null token means the last page has already been loaded.
    @Volatile
    private var paginationToken: String? = ""
    private val mutex = Mutex()

    override fun getMasks() = masks

    override fun hasMorePages() = paginationToken != null

    override suspend fun refreshMasks() {
        if (!hasMorePages()) return

        mutex.withLock {
            // Checked again inside the lock because another caller may have loaded the last page
            // while this one waited.
            if (!hasMorePages()) return

            fetchPage()
        }
    }

    private suspend fun fetchPage() {
        val result = apiClient.fetchMasks(ListMasksRequest(paginationToken))

        val (nextMasks, nextToken) = withContext(dispatchers.defaultDispatcher) {
            val masksPage = CommunityUserMappers.toMasksPage(result)
            masksPage.masks to masksPage.paginationToken
        }

        // The token is stored before the cache is updated, and the next call sends it.
        paginationToken = nextToken
        cache.setMasks(nextMasks)
    }
}
