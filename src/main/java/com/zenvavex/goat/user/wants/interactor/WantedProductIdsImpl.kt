package com.zenvavex.goat.user.wants.interactor

import com.zenvavex.goat.user.wants.repo.WantsRepository
import io.reactivex.Observable

/**
 * Use case: stream of wanted product IDs.
 * Uses the template id when present, else the product id, else 0.
 */
class WantedProductIdsImpl(
    private val repository: WantsRepository
) : WantedProductIds {

    override fun getWantedProducts(): Observable<List<Int>> =
        repository.getWantedProducts().map { wantedProducts ->
            wantedProducts.wants.map { want -> want.productTemplateId ?: want.productId ?: 0 }
        }
}
