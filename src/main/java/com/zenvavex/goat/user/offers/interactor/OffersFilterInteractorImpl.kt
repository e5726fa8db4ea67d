/*
 * Forwards filtered, paginated offer requests to OffersRepository.getOffers, passing filter,
 * product category string and page unvalidated and in the same order.
 */
package com.zenvavex.goat.user.offers.interactor

import com.zenvavex.goat.offers.repo.OffersRepository
import com.zenvavex.goat.user.offers.models.response.OffersResponse
import io.reactivex.Single

internal class OffersFilterInteractorImpl(
		private val offersRepository: OffersRepository
) : OffersFilterInteractor {
	
	override fun fetchOffers(filter: String, productCategory: String, page: Int): Single<OffersResponse> {
		return offersRepository.getOffers(filter, productCategory, page)
	}
}
