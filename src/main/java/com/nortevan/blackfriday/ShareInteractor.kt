/*
 * Two suspend overloads send share requests, one for community sharing items and one for raffle
 * contest shares; the argument type picks the overload, and callers must be in a coroutine.
 */
package com.nortevan.blackfriday

import com.dravalio.community_sharing.api.v1.ShareItemRequest
import com.dravalio.community_sharing.api.v1.ShareItemResponse
import com.nortevan.protos.buying.raffle.api.v1.CreateContestShareRequest
import com.nortevan.protos.buying.raffle.api.v1.CreateContestShareResponse

interface ShareInteractor {
    suspend fun share(request: ShareItemRequest): ShareItemResponse
    suspend fun share(request: CreateContestShareRequest): CreateContestShareResponse
}
