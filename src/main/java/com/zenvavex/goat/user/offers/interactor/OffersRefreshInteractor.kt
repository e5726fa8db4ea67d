package com.zenvavex.goat.user.offers.interactor

import io.reactivex.Observable

/**
 * Emissions are typed Any, so subscribers react to the emission, not its value.
 */
interface OffersRefreshInteractor {
	/**
	 * Observes whether offers need a refresh
	 */
	fun observeRefresh(): Observable<Any>
}
