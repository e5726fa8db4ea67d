/*
 * Streams owned products by returning OwnsRepository.observeUpdates() directly, so subscribers see
 * exactly the products, errors and completion that stream emits.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.models.OwnsEntity
import com.zenvavex.goat.owns.repo.OwnsRepository
import io.reactivex.Observable

class ObserveProductsInteractorImpl(private val ownsRepository: OwnsRepository) :
    ObserveProductsInteractor {

    override fun observeProducts(): Observable<OwnsEntity.Product> {
        return ownsRepository.observeUpdates()
    }
}
