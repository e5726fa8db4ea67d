package com.zenvavex.goat.user.offers.interactor

import com.zenvavex.goat.user.offers.models.response.OffersResponse
import io.reactivex.Single

/**
 * productCategory is a plain String rather than OffersProductCategory, and reaches the repository
 * as given.
 */
interface OffersFilterInteractor {
	/**
	 * Fetches an [OffersResponse] based on the filter, product category and page provided
	 * @param filter the filter to be used in order to get the correct offers
	 * @param page the page that is needed, current page for pagination
	 * @return a [Single] emitting an [OffersResponse] object with the response
	 */
	fun fetchOffers(filter: String, productCategory: String, page: Int): Single<OffersResponse>
}
