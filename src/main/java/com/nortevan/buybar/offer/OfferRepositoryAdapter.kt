/*
 * Adapts the offer repo module's repository to this package's OfferRepository and passes each call
 * straight through; findOfferBySize maps onto findUserOfferForSize with the same slug and size.
 */
package com.nortevan.buybar.offer

import com.zenvavex.goat.user.offers.models.response.FindOfferResponse

class OfferRepositoryAdapter(
    private val offerTabRepository: com.nortevan.buybar.offer.repo.OfferRepository
) : OfferRepository {
    override suspend fun findUserOffer(productId: Int): FindOfferResponse {
        return offerTabRepository.findUserOffer(productId)
    }

    override suspend fun findOfferBySize(productTemplateSlug: String, size: Float): FindOfferResponse {
        return offerTabRepository.findUserOfferForSize(productTemplateSlug, size)
    }
}
