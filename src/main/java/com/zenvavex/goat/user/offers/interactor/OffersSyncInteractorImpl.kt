/*
 * Implements offer syncing as a direct call to OffersRepository.refreshOffers, returning its
 * Completable unchanged.
 */
package com.zenvavex.goat.user.offers.interactor

import com.zenvavex.goat.offers.repo.OffersRepository
import io.reactivex.Completable

internal class OffersSyncInteractorImpl(
		private val offersRepository: OffersRepository
) : OffersSyncInteractor {
	
	override fun sync(): Completable {
		return offersRepository.refreshOffers()
	}
}
