/*
 * Returns OwnsRepository.observeDeletes() directly as the id stream, with no filtering or mapping
 * of its values.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.repo.OwnsRepository
import io.reactivex.Observable

class ObserveOwnIdsInteractorImpl(private val ownsRepository: OwnsRepository) :
    ObserveOwnIdsInteractor {
    override fun observeOwnIds(): Observable<Int> {
        return ownsRepository.observeDeletes()
    }
}
