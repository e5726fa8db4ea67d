/*
 * Returns OwnsRepository.observeRefresh() unchanged; the call to the repository's refresh() is
 * made by SyncOwnsInteractorImpl instead.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.repo.OwnsRepository
import io.reactivex.Observable

class RefreshOwnsInteractorImpl(private val ownsRepository: OwnsRepository) : RefreshOwnsInteractor {

    override fun refresh(): Observable<Any> {
        return ownsRepository.observeRefresh()
    }

}
