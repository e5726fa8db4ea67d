/*
 * Sends the owned-sizes update through the add-flow repository, then refreshes the general owns
 * repository before re-emitting the update's response unchanged.
 */
package com.zenvavex.goat.owns.add.interactor

import com.zenvavex.goat.owns.add.models.requests.UpdateUserOwnsRequest
import com.zenvavex.goat.owns.add.models.response.UserOwnSizesResponse
import com.zenvavex.goat.owns.add.repo.OwnsRepository as AddOwnsRepository
import com.zenvavex.goat.owns.repo.OwnsRepository
import io.reactivex.Single

class UpdateUserOwnsInteractorImpl(
    private val addOwnsRepository: AddOwnsRepository,
    private val ownsRepository: OwnsRepository
) : UpdateUserOwnsInteractor {

    override fun updateUserOwns(updateUserOwnsRequest: UpdateUserOwnsRequest):
            Single<List<UserOwnSizesResponse>> {
        return addOwnsRepository.updateUserOwns(updateUserOwnsRequest)
            .flatMap { response ->
                ownsRepository.refresh()
                    .andThen(Single.just(response))
            }
    }

}
