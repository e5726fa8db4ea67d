/*
 * Forwards the expiring-offers request unchanged to OffersRepository, adding no mapping, caching
 * or scheduling of its own.
 */
package com.zenvavex.goat.user.offers.interactor

import com.zenvavex.goat.offers.repo.OffersRepository
import com.zenvavex.goat.user.offers.models.response.ExpiringOffersResponse
import io.reactivex.Single

internal class ExpiringOffersInteractorImpl(
		private val offersRepository: OffersRepository
) : ExpiringOffersInteractor {
	override fun getExpiringSoonOffers(): Single<ExpiringOffersResponse> {
		return this.offersRepository.getExpiringSoonOffers()
	}
}
