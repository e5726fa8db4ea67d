/*
 * Pages through the fetcher's list of spaces, one page per fetchUserSpaces call, passing the token
 * from each response to the next request.
 */
package com.nortevan.spaces

import com.nortevan.protos.buying.spaces.api.v1.UserSpace

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SpacesByUserRepository(
    private val fetcher: SpacesFetcher,
) : UserSpacesSource {
    @Volatile
    private var paginationToken: String? = ""
    private val mutex = Mutex()

    override suspend fun fetchUserSpaces(): List<UserSpace> {
        // A null token means the last page has already been loaded
        val currentToken = paginationToken ?: return emptyList()

        mutex.withLock {
            val response = fetcher.listSpacesByUser(paginationToken = currentToken)
            paginationToken = response.pagination_token
            return response.data ?: emptyList()
        }
    }
}
