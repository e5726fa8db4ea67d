package com.zenvavex.goat.user.wants.interactor

import com.zenvavex.goat.user.wants.repo.WantsRepository
import kotlinx.coroutines.rx2.awaitFirst

/** Use case: resolve want id from product id using the wanted products list. */
class FindWantIdInteractor(
    private val repository: WantsRepository
) : FindWantId {
    /**
     * Reads only the first emitted list, and if a product appears twice the earliest match's id
     * wins.
     */
    override suspend fun findWantId(productId: Int): Int =
        repository.getWantedProducts()
            .map { products ->
                products.wants
                    .find { it.productId == productId }
                    ?.id ?: 0
            }
            .awaitFirst()
}
