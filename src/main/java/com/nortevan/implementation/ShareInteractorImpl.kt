/*
 * Sends each share request to a backend chosen by its type. Contest share requests go to the
 * raffle repository, and community item requests go to the community share client. Overload
 * resolution on the argument's static type picks the backend, and each response is returned as
 * received.
 */
package com.nortevan.implementation

import com.dravalio.community_sharing.api.v1.ShareItemRequest
import com.dravalio.community_sharing.api.v1.ShareItemResponse
import com.nortevan.blackfriday.ShareInteractor
import com.nortevan.communityShare.api.CommunityShareApiClient
import com.nortevan.protos.buying.raffle.api.v1.CreateContestShareRequest
import com.nortevan.protos.buying.raffle.api.v1.CreateContestShareResponse
import com.nortevan.raffle.RaffleApiRepository

internal class ShareInteractorImpl(
    private val raffleApiClient: RaffleApiRepository,
    private val communityShareApiClient: CommunityShareApiClient,
) : ShareInteractor {
    override suspend fun share(request: CreateContestShareRequest): CreateContestShareResponse {
        return raffleApiClient.createContestShare(request)
    }

    override suspend fun share(request: ShareItemRequest): ShareItemResponse {
        return communityShareApiClient.shareItem(request)
    }
}
