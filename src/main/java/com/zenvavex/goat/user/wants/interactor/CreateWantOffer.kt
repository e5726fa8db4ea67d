package com.zenvavex.goat.user.wants.interactor

import com.zenvavex.goat.user.wants.models.response.WantsResponse

/** Creates a new want (offer) for a product. */
interface CreateWantOffer {
    /**
     * Suspending call, so callers need a coroutine scope to invoke it.
     */
    suspend fun createWantOffer(productId: Int): WantsResponse.Want
}
