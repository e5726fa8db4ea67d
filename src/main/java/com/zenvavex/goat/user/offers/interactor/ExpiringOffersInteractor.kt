/*
 * Declares the contract for fetching soon-to-expire offers as a single asynchronous result.
 */
package com.zenvavex.goat.user.offers.interactor

import com.zenvavex.goat.user.offers.models.response.ExpiringOffersResponse
import io.reactivex.Single

interface ExpiringOffersInteractor {
    fun getExpiringSoonOffers(): Single<ExpiringOffersResponse>
}
