/*
 * Forwards offer updates to OffersRepository.updateOffer with id, request body and checkNewFees
 * untouched, returning the repository's updated Offer; any fee checking happens there.
 */
package com.zenvavex.goat.user.offers.interactor

import com.zenvavex.goat.offers.repo.OffersRepository
import com.zenvavex.goat.user.offers.models.requests.UpdateOffersOfferRequest
import com.zenvavex.goat.user.offers.models.response.OffersResponse
import io.reactivex.Single

internal class UpdateOfferInteractorImpl(
		private val offersRepository: OffersRepository
) : UpdateOfferInteractor {
	
	override fun updateOffer(id: Int, updateOffersOfferRequest: UpdateOffersOfferRequest, checkNewFees: Boolean): Single<OffersResponse.Offer> {
		return offersRepository.updateOffer(id, updateOffersOfferRequest, checkNewFees)
	}
}
