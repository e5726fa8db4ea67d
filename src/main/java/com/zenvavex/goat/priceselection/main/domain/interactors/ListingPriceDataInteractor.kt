/*
 * Fetches listing price data by product template slug and maps the response to an entity.
 */
package com.zenvavex.goat.priceselection.main.domain.interactors

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.repo.commons.mapper.toEntity
import com.zenvavex.goat.repo.commons.model.ListingPriceDataEntity
import io.reactivex.Single

class ListingPriceDataInteractor(private val goatApiClient: GoatApiClient) {

    /**
     * Errors from the API call skip the map and reach the subscriber unchanged.
     */
    fun fetchListingPriceData(
        productTemplateSlug: String
    ): Single<ListingPriceDataEntity> = goatApiClient
        .getListingPriceData(productTemplateSlug)
        .map { it.toEntity() }
}
