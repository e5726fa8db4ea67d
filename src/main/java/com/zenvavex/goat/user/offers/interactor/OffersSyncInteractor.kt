package com.zenvavex.goat.user.offers.interactor

import io.reactivex.Completable

/**
 * Completes once offers are synced; errors surface through the Completable.
 */
interface OffersSyncInteractor {
	/**
	 * Syncs the offers data
	 */
	fun sync(): Completable
}
