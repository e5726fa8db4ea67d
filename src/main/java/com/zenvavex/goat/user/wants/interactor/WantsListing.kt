package com.zenvavex.goat.user.wants.interactor

import com.zenvavex.goat.user.wants.models.response.WantedProducts
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import io.reactivex.Single

/**
 * Access to the wants list and the wanted products data.
 */
interface WantsListing {
    fun searchWants(
        filter: String,
        productCategory: String,
        page: Int
    ): Single<WantsResponse>

    /**
     * Suspending, unlike searchWants, and yields one snapshot of the wanted products.
     */
    suspend fun getWantedProducts(): WantedProducts
}
