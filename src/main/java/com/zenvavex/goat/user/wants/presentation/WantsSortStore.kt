/*
 * Keeps the current wants sort key in a BehaviorRelay, so the writer and every observer share one
 * value.
 */
package com.zenvavex.goat.user.wants.presentation

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

internal class WantsSortStore : SortWatcher {

    /**
     * Starts at "time", so a subscriber that arrives before any sortBy call still gets a key at
     * once, and later subscribers get the latest key.
     */
    private val wantsSortRelay = BehaviorRelay.createDefault<String>("time")

    override fun sortBy(sortKey: String) {
        wantsSortRelay.accept(sortKey)
    }

    override fun getWantsSortKey(): Observable<String> = wantsSortRelay

}
