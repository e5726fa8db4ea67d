/*
 * Declares the contract for fetching listing price data for a product slug.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.models.responses.ListingPriceDataResponse
import io.reactivex.Single

interface ListingPriceInteractor {
    fun getListingPriceData(productSlug: String): Single<ListingPriceDataResponse>
}
