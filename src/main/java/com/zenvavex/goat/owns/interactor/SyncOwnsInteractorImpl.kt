/*
 * Runs a sync by returning OwnsRepository.refresh(), a Completable that carries no values, only
 * completion or failure.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.repo.OwnsRepository

class SyncOwnsInteractorImpl(private val ownsRepository: OwnsRepository) : SyncOwnsInteractor {
    override fun sync(): io.reactivex.Completable {
        return ownsRepository.refresh()
    }

}
