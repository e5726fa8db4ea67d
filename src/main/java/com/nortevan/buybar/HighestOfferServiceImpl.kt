package com.nortevan.buybar

import com.nortevan.buybar.models.responses.HighestOfferResponse
import com.nortevan.buybar.repo.BuyBarRepository

internal class HighestOfferServiceImpl(private val repository: BuyBarRepository) : HighestOfferApi {
    override suspend fun getHighestOffers(productTemplateSlug: String): List<HighestOfferResponse> {
        // Any failure yields an empty list, so callers cannot tell an error from having no offers.
        return try {
            repository.getHighestOffers(productTemplateSlug)
        } catch (e: Throwable) {
            emptyList()
        }
    }
}
