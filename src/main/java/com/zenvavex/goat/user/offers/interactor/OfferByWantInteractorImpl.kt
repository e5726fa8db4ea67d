package com.zenvavex.goat.user.offers.interactor

import com.zenvavex.goat.offers.repo.OffersRepository
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

internal class OfferByWantInteractorImpl(
		private val offersRepository: OffersRepository
) : OfferByWantInteractor {
	
	/**
	 * rxSingle runs the coroutine only when the returned Single is subscribed.
	 */
	override fun getOfferByWantId(id: Int): Single<WantsResponse.Want> {
		return rxSingle {
			offersRepository.getWant(id)
		}.flatMap { it }
	}
}
