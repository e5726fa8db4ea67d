package com.nortevan.buybar

import com.nortevan.buybar.models.responses.HighestOfferResponse
import com.nortevan.buybar.repo.BuyBarRepository
import kotlin.coroutines.cancellation.CancellationException

internal class HighestOfferServiceImpl(private val repository: BuyBarRepository) : HighestOfferApi {
    override suspend fun getHighestOffers(productTemplateSlug: String): List<HighestOfferResponse> {
        // Cancellation is passed on; any other failure yields an empty list, so callers show no
        // offers.
        return try {
            repository.getHighestOffers(productTemplateSlug)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
    }
}
