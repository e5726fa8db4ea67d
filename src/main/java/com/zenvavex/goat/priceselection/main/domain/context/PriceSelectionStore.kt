/*
 * Holds the current price selection item in memory and publishes each new item to observers
 * through a relay.
 */
package com.zenvavex.goat.priceselection.main.domain.context

import com.zenvavex.goat.priceselection.models.PriceSelectionItem
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Observable

class PriceSelectionStore {

    /**
     * BehaviorRelay replays the latest result to each new subscriber and never emits a terminal
     * event; hide() keeps callers from casting back to the relay.
     */
    private val priceSelectionBehaviorSubject: BehaviorRelay<PriceSelectionResult> = BehaviorRelay.create()

    private var priceSelectionItem: PriceSelectionItem? = null

    fun observeResults(): Observable<PriceSelectionResult> {
        return priceSelectionBehaviorSubject.hide()
    }

    /**
     * Reads the field directly, so before any item is set this wraps null.
     */
    fun getResult() = PriceSelectionResult(priceSelectionItem)

    data class PriceSelectionResult(val priceSelectionItem: PriceSelectionItem?)

    fun setPriceSelectionItem(priceSelectionItemToPut: PriceSelectionItem): Completable {
        // The write is lazy, so nothing changes until the Completable is subscribed, and it
        // repeats on every subscription.
        return Completable.fromCallable {
            priceSelectionItem = priceSelectionItemToPut
            priceSelectionBehaviorSubject.accept(
                PriceSelectionResult(priceSelectionItemToPut)
            )
        }
    }
}
