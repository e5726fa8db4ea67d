/*
 * Wraps a product id in a create-want request, sends it through the repository and suspends until
 * the created want comes back.
 */
package com.zenvavex.goat.user.wants.interactor

import com.zenvavex.goat.user.wants.models.requests.CreateWantsOfferRequest
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import com.zenvavex.goat.user.wants.repo.WantsRepository
import kotlinx.coroutines.rx2.await

/** Use case: create a want for a product. */
class CreateWantOfferInteractor(
    private val repository: WantsRepository
) : CreateWantOffer {
    /**
     * await suspends until the repository call emits, and rethrows its error to the caller.
     */
    override suspend fun createWantOffer(productId: Int): WantsResponse.Want =
        repository.createWantOffer(CreateWantsOfferRequest.forProduct(productId)).await()
}
