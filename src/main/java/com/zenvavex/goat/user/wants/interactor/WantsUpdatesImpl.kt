package com.zenvavex.goat.user.wants.interactor

import com.zenvavex.goat.user.wants.repo.WantsRepository
import io.reactivex.Observable

/** Use case: exposes the wants refresh stream. */
class WantsUpdatesImpl(
    private val repository: WantsRepository
) : WantsUpdates {
    /**
     * Passes observeRefresh through unchanged, leaving subscription and threading to the caller.
     */
    override fun observeWants(): Observable<Any> = repository.observeRefresh()
}
