package com.zenvavex.goat.user.offers.interactor

import io.reactivex.Observable

/**
 * responsible for observing the number of offers
 */
interface OffersCountInteractor {
    /**
     * Observes the current retrieved count offers value
     * @return an [Observable] providing the number of offers
     */
    fun observeCount(): Observable<Int>
}
