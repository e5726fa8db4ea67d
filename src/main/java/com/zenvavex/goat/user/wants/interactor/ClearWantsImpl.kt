/*
 * Implements ClearWants by handing the call straight to the repository's cache-clearing
 * Completable.
 */
package com.zenvavex.goat.user.wants.interactor

import com.zenvavex.goat.user.wants.repo.WantsRepository
import io.reactivex.Completable

/** Use case: clears the wants cache. */
class ClearWantsImpl(
    private val repository: WantsRepository
) : ClearWants {

    override fun clearWants(): Completable =
        repository.clearCacheCompletable()
}
