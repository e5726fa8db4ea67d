/*
 * Passes wants searches straight to the repository and reads wanted products once from the
 * repository's stream.
 */
package com.zenvavex.goat.user.wants.interactor

import com.zenvavex.goat.user.wants.models.response.WantedProducts
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import com.zenvavex.goat.user.wants.repo.WantsRepository
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow

/**
 * Use case: wants list and wanted products.
 */
class WantsListingImpl(
    private val repository: WantsRepository
) : WantsListing {

    override fun searchWants(
        filter: String,
        productCategory: String,
        page: Int
    ): Single<WantsResponse> {
        // Arguments are forwarded unchanged, with no checks here.
        return repository.getWants(
            filter,
            productCategory,
            page
        )
    }

    /**
     * Only the first emission is taken, after which the subscription is cancelled; a stream that
     * completes without emitting makes first() throw NoSuchElementException.
     */
    override suspend fun getWantedProducts(): WantedProducts =
        repository.getWantedProducts().asFlow().first()
}
