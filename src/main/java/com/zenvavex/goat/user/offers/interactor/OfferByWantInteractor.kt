package com.zenvavex.goat.user.offers.interactor

import com.zenvavex.goat.user.wants.models.response.WantsResponse
import io.reactivex.Single

/**
 * Responsible for retrieval of [WantsResponse.Want] given its id
 */
interface OfferByWantInteractor {
	/**
	 * Fetches a [WantsResponse.Want] given its id
	 * @param id the id of the want that should be fetched
	 */
	fun getOfferByWantId(id: Int): Single<WantsResponse.Want>
}
