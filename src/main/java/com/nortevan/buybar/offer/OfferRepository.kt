/*
 * Suspending lookups of a user's offer, by product id or by slug and size.
 */
package com.nortevan.buybar.offer

import com.zenvavex.goat.user.offers.models.response.FindOfferResponse

interface OfferRepository {
    suspend fun findUserOffer(productId: Int): FindOfferResponse
    suspend fun findOfferBySize(productTemplateSlug: String, size: Float): FindOfferResponse
}
