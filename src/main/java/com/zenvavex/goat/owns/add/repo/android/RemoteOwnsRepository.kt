/*
 * Calls the API service for owned sizes and runs each request on the injected IO scheduler; reads
 * are mapped to entities, while update responses are returned unchanged.
 */
package com.zenvavex.goat.owns.add.repo.android

import com.zenvavex.goat.owns.add.api.AddOwnsApiService
import com.zenvavex.goat.owns.add.models.UserOwnSizeEntity
import com.zenvavex.goat.owns.add.models.mappers.toEntity
import com.zenvavex.goat.owns.add.models.requests.UpdateUserOwnsRequest
import com.zenvavex.goat.owns.add.models.response.UserOwnSizesResponse
import com.zenvavex.goat.owns.add.repo.OwnsRepository
import io.reactivex.Scheduler
import io.reactivex.Single

class RemoteOwnsRepository(
    private val apiService: AddOwnsApiService,
    private val ioScheduler: Scheduler
) : OwnsRepository {
    override fun getUserOwnSizes(productTemplateId: Int): Single<List<UserOwnSizeEntity>> =
        apiService.getUserOwnSizes(productTemplateId)
            .subscribeOn(ioScheduler)
            .map { it.map { response -> response.toEntity() } }

    override fun updateUserOwns(updateUserOwnsRequest: UpdateUserOwnsRequest): Single<List<UserOwnSizesResponse>> =
        apiService.updateUserOwns(updateUserOwnsRequest)
            .subscribeOn(ioScheduler)
}
