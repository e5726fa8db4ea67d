package com.zenvavex.goat.user.wants.interactor

import com.zenvavex.goat.user.wants.repo.WantsRepository
import io.reactivex.Observable

/** Use case: expose the repository's stream of want IDs. */
class WantIdStreamImpl(
    private val repository: WantsRepository
) : WantIdStream {
    /**
     * Passes observeDeletes through unchanged, with no filtering, caching or scheduler applied.
     */
    override fun streamWantIds(): Observable<Int> = repository.observeDeletes()
}
