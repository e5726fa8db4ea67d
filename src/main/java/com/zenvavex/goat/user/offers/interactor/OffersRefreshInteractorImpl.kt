/*
 * Relays OffersRepository.observeOfferUpdates as the refresh signal; values are typed Any, so only
 * emission timing is meaningful.
 */
package com.zenvavex.goat.user.offers.interactor

import com.zenvavex.goat.offers.repo.OffersRepository
import io.reactivex.Observable

internal class OffersRefreshInteractorImpl(
		private val offersRepository: OffersRepository
) : OffersRefreshInteractor {
	
	override fun observeRefresh(): Observable<Any> = offersRepository.observeOfferUpdates()
}
