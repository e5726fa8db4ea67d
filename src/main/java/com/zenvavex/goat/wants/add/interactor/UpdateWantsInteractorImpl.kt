/*
 * Sends a wants update and, once it succeeds, clears the wants repository's cache before emitting
 * the server's response.
 */
package com.zenvavex.goat.wants.add.interactor

import com.zenvavex.goat.user.wants.repo.WantsRepository
import com.zenvavex.goat.wants.add.models.requests.UpdateWantsRequest
import com.zenvavex.goat.wants.add.models.responses.UserWantsResponse
import com.zenvavex.goat.wants.add.repo.AddWantsRepository
import io.reactivex.Single

class UpdateWantsInteractorImpl(
    private val addWantsRepository: AddWantsRepository,
    private val wantsRepository: WantsRepository
) : UpdateWantsInteractor {
    override fun updateUserWants(updateWantsRequest: UpdateWantsRequest): Single<UserWantsResponse> {
        return addWantsRepository
            .updateUserWants(updateWantsRequest)
            .flatMap {
                wantsRepository
                    .clearCacheCompletable()
                    .andThen(Single.just(it))
            }
    }

}
