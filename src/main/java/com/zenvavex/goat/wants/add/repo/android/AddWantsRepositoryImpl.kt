/*
 * Repository that passes reads and updates straight to the remote repository. Threading and
 * response mapping therefore come from there, and results return unchanged.
 */
package com.zenvavex.goat.wants.add.repo.android

import com.zenvavex.goat.wants.add.models.requests.UpdateWantsRequest
import com.zenvavex.goat.wants.add.models.responses.UserWantsResponse
import com.zenvavex.goat.wants.add.repo.AddWantsRepository
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.Observable
import io.reactivex.Single

internal class AddWantsRepositoryImpl(
    private val addWantsRemoteRepository: AddWantsRemoteRepository
) : AddWantsRepository {
    private val wantSizesUpdatesRelay: Relay<UserWantsResponse> = PublishRelay.create<UserWantsResponse>().toSerialized()

    private val wantSizesUpdates: Observable<UserWantsResponse> = wantSizesUpdatesRelay

    /**
     * Emits one float per want returned by the service, already subscribed on the I/O scheduler.
     */
    override fun getUserWants(productTemplateId: Int): Single<List<Float>> {
        return addWantsRemoteRepository.getUserWants(productTemplateId)
    }

    override fun updateUserWants(updateWantsRequest: UpdateWantsRequest): Single<UserWantsResponse> {
        return addWantsRemoteRepository.updateUserWants(updateWantsRequest)
    }
}
