package com.zenvavex.goat.user.offers.interactor

import com.zenvavex.goat.offers.repo.OffersRepository
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

internal class OfferByWantInteractorImpl(
		private val offersRepository: OffersRepository
) : OfferByWantInteractor {
	
	/**
	 * blockingGet runs the coroutine to completion on the calling thread before anything is
	 * returned.
	 */
	override fun getOfferByWantId(id: Int): Single<WantsResponse.Want> {
		return rxSingle {
			offersRepository.getWant(id)
		}.blockingGet()
	}
}
