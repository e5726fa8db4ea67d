/*
 * Loads one owned product through OwnsRepository, so callers that expect an Observable get at most
 * one product, then completion or an error.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.models.OwnsEntity
import com.zenvavex.goat.owns.repo.OwnsRepository
import io.reactivex.Observable

class GetOwnInteractorImpl(private val ownsRepository: OwnsRepository) : GetOwnInteractor {
    override fun getOwn(productId: Int): Observable<OwnsEntity.Product> {
        // Converts the repository's single result into an Observable
        return ownsRepository.getOwnProduct(productId).toObservable()
    }
}
