/*
 * Reactive contract that exposes offer lists, offer counts, a selected offer, refresh signals and
 * a Completable, plus a reset hook.
 */
package com.zenvavex.goat.user.offers.presentation

import com.zenvavex.goat.user.offers.models.domain.Offer
import io.reactivex.Observable

interface OffersStreams {
    fun observeOffers(): Observable<List<Offer>>

    fun observeCompletion(): io.reactivex.Completable

    /**
     * The element type is Any, so subscribers can only react to the signal.
     */
    fun observeRefreshes(): Observable<Any>
    fun observeOfferCount(): Observable<Int>
    fun reset()

    fun observeSelectedOffer(): Observable<Offer>
}
