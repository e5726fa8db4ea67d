/*
 * Fetches offer data either for one product slug or for a product template slug plus size, and
 * maps each API response to the same entity type.
 */
package com.zenvavex.goat.priceselection.main.domain.interactors

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.repo.commons.mapper.toEntity
import com.zenvavex.goat.repo.commons.model.OfferDataEntity
import io.reactivex.Single

class OfferDataInteractor(private val goatApiClient: GoatApiClient) {

    fun fetchProductOffer(productSlug: String): Single<OfferDataEntity> = goatApiClient
        .getProductOfferData(productSlug)
        .map { it.toEntity() }

    /**
     * The size is passed through as a Float with no rounding or validation here.
     */
    fun fetchProductTemplateOffer(
        productTemplateSlug: String,
        size: Float
    ): Single<OfferDataEntity> = goatApiClient
        .getProductTemplateOfferData(productTemplateSlug, size)
        .map { it.toEntity() }
}
