/*
 * Forwards the slug and request to OwnsRepository.updateProduct, returning its Single.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.models.OwnsEntity
import com.zenvavex.goat.owns.models.requests.UpdateProductRequest
import com.zenvavex.goat.owns.repo.OwnsRepository
import io.reactivex.Single

class UpdateProductInteractorImpl(private val ownsRepository: OwnsRepository) : UpdateProductInteractor {

    override fun updateProduct(
        productSlug: String,
        updateProductRequest: UpdateProductRequest
    ): Single<OwnsEntity.Product> {
        // No checks run here; the request object reaches the repository exactly as the caller
        // built it.
        return ownsRepository.updateProduct(productSlug, updateProductRequest)
    }

}
