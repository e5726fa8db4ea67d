/*
 * Looks up the current user's offer, either by product id or by template slug plus size.
 */
package com.nortevan.buybar.offer.repo

import com.zenvavex.goat.user.offers.models.response.FindOfferResponse

interface OfferRepository {
    suspend fun findUserOffer(productId: Int): FindOfferResponse

    suspend fun findUserOfferForSize(productTemplateSlug: String, size: Float): FindOfferResponse
}
