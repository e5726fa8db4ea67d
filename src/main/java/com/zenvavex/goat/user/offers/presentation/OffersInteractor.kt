/*
 * Stores each selected sort key in a BehaviorRelay that starts at "time" and replays the latest
 * key to new subscribers.
 */
package com.zenvavex.goat.user.offers.presentation

import com.jakewharton.rxrelay2.BehaviorRelay

class OffersInteractor : OffersSortWatcher {
    // Holds the currently selected sort key
    private val sortRelay = BehaviorRelay.createDefault("time")

    override fun onSortSelected(sortKey: String) {
        sortRelay.accept(sortKey)
    }
}
