/*
 * Fetches listing price data by passing the slug to OwnsRepository and returning the repository's
 * Single as is, so its errors reach the caller.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.models.responses.ListingPriceDataResponse
import com.zenvavex.goat.owns.repo.OwnsRepository
import io.reactivex.Single

class ListingPriceInteractorImpl(private val ownsRepository: OwnsRepository) :
    ListingPriceInteractor {
    override fun getListingPriceData(productSlug: String): Single<ListingPriceDataResponse> {
        return ownsRepository.getListingPriceData(productSlug)
    }
}
