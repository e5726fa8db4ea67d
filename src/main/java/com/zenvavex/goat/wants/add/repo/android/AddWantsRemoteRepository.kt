/*
 * Calls the API service for both operations and subscribes each call on the injected I/O
 * scheduler, so the network work runs off the subscriber's thread. Reading wants reduces the
 * response to one float per want, taken from that want's size and kept in response order.
 */
package com.zenvavex.goat.wants.add.repo.android

import com.zenvavex.goat.wants.add.api.AddWantsApiService
import com.zenvavex.goat.wants.add.models.requests.UpdateWantsRequest
import com.zenvavex.goat.wants.add.models.responses.UserWantsResponse
import com.zenvavex.goat.wants.add.repo.AddWantsRepository

import io.reactivex.Scheduler
import io.reactivex.Single

internal class AddWantsRemoteRepository(
    private val addWantsApiService: AddWantsApiService,
    private val ioScheduler: Scheduler
) : AddWantsRepository {
    // B subscribes on the given scheduler, u maps the result
    override fun getUserWants(productTemplateId: Int)
            : Single<List<Float>> = addWantsApiService.getUserWants(productTemplateId)
        .subscribeOn(ioScheduler)
        .map { wantsResponse -> wantsResponse.wants.map { want -> want.size } }


    /**
     * The update response passes through unchanged. Only the subscription scheduler is applied
     * here.
     */
    override fun updateUserWants(updateWantsRequest: UpdateWantsRequest): Single<UserWantsResponse> {
        return addWantsApiService.updateUserWants(updateWantsRequest)
            .subscribeOn(ioScheduler)
    }
}
