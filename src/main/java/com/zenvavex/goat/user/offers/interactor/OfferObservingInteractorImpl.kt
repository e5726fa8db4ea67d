/*
 * Exposes the repository's offer-update stream unchanged, so emission timing, threading and errors
 * are those of OffersRepository.observeOffers.
 */
package com.zenvavex.goat.user.offers.interactor

import com.zenvavex.goat.offers.repo.OffersRepository
import com.zenvavex.goat.user.offers.models.response.OffersResponse
import io.reactivex.Observable

internal class OfferObservingInteractorImpl(
		private val offersRepository: OffersRepository
) : OfferObservingInteractor {
	
	override fun observeOffers(): Observable<OffersResponse.Offer> {
		return offersRepository.observeOffers()
	}
}
