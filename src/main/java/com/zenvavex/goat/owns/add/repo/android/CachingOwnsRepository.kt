/*
 * Wraps RemoteOwnsRepository: reads pass straight through without being stored, while each
 * successful update result is also published to an in-memory relay.
 */
package com.zenvavex.goat.owns.add.repo.android

import com.zenvavex.goat.owns.add.models.UserOwnSizeEntity
import com.zenvavex.goat.owns.add.models.requests.UpdateUserOwnsRequest
import com.zenvavex.goat.owns.add.models.response.UserOwnSizesResponse
import com.zenvavex.goat.owns.add.repo.OwnsRepository
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.Single

class CachingOwnsRepository(
    private val addOwnsRemoteRepository: RemoteOwnsRepository
) : OwnsRepository {
    /**
     * A PublishRelay holds no value, never terminates and delivers only to subscribers present at
     * emission time; toSerialized lets accept be called from several threads.
     */
    private val ownSizesUpdatesRelay: Relay<List<UserOwnSizesResponse>> = PublishRelay.create<List<UserOwnSizesResponse>>().toSerialized()
    private val ownSizesUpdates: Observable<List<UserOwnSizesResponse>> = ownSizesUpdatesRelay

    // Pushes every successful update result to the relay
    private fun Single<List<UserOwnSizesResponse>>.forwardToRelay(): Single<List<UserOwnSizesResponse>> =
        doOnSuccess { ownsSizes ->
            ownSizesUpdatesRelay.accept(ownsSizes)
        }

    override fun getUserOwnSizes(productTemplateId: Int): Single<List<UserOwnSizeEntity>> =
        addOwnsRemoteRepository.getUserOwnSizes(productTemplateId)

    /**
     * The relay emits only when the returned Single is subscribed and succeeds; an error skips the
     * relay and reaches the caller.
     */
    override fun updateUserOwns(updateUserOwnsRequest: UpdateUserOwnsRequest): Single<List<UserOwnSizesResponse>> =
        addOwnsRemoteRepository.updateUserOwns(updateUserOwnsRequest).forwardToRelay()
}
