package com.zenvavex.goat.user.offers.interactor

import com.zenvavex.goat.user.offers.models.response.OffersResponse
import io.reactivex.Observable

/**
 * Responsible for observing updates on the specific [OffersResponse.Offer] instance
 */
interface OfferObservingInteractor {
	/**
	 * Observes the updates on the offer instance and provides change events to subscribers
	 */
	fun observeOffers(): Observable<OffersResponse.Offer>
}
