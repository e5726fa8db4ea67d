package com.zenvavex.goat.user.offers.interactor

import com.zenvavex.goat.user.offers.models.requests.UpdateOffersOfferRequest
import com.zenvavex.goat.user.offers.models.response.OffersResponse
import io.reactivex.Single

/**
 * Responsible for updating offers
 */
interface UpdateOfferInteractor {
	/**
	 * Updates an offer given its id
	 * @param id the id of the offer that should be updated
	 * @param checkNewFees whether new fees should be checked or not
	 */
	fun updateOffer(id: Int, updateOffersOfferRequest: UpdateOffersOfferRequest, checkNewFees: Boolean): Single<OffersResponse.Offer>
}
