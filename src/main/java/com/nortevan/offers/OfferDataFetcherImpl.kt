/*
 * Implements the offer-data lookup by passing every argument, in the same order, to the offers
 * repository and turning any failure into null.
 */
package com.nortevan.offers

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.offers.repo.OffersRepository
import com.nortevan.protos.buying.offers_data.api.v1.GetOfferDataResponse
import kotlin.coroutines.cancellation.CancellationException

class OfferDataFetcherImpl(
    private val offersRepository: OffersRepository,
) : OfferDataFetcher {
    override suspend fun fetchOfferData(
        productTemplateId: String,
        sizeUs: Float,
        condition: ShoeCondition,
        productId: Int?,
        productSlug: String?,
        productTemplateSlug: String?,
    ): GetOfferDataResponse? =
        try {
            offersRepository.getOfferData(
                productTemplateId,
                sizeUs,
                condition,
                productId,
                productSlug,
                productTemplateSlug,
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without this, the general catch
            // below would swallow it and return null.
            throw e
        } catch (e: Exception) {
            // Any failure is reported as a missing response
            null
        }
}
