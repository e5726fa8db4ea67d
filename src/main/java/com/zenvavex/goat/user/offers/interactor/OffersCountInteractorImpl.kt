/*
 * Passes the repository's offer-count stream through untouched, so subscribers see exactly what
 * OffersRepository.observeOfferCount emits.
 */
package com.zenvavex.goat.user.offers.interactor

import com.zenvavex.goat.offers.repo.OffersRepository
import io.reactivex.Observable

internal class OffersCountInteractorImpl(
		private val offersRepository: OffersRepository
) : OffersCountInteractor {
	
	override fun observeCount(): Observable<Int> = offersRepository.observeOfferCount()
}
