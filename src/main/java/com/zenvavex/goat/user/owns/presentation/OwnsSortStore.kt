/*
 * Holds the current owns sort key in a BehaviorRelay seeded with "time", so each new subscriber
 * immediately receives the latest selection.
 */
package com.zenvavex.goat.user.owns.presentation

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class OwnsSortStore : OwnsPageContract {
    private val sortRelay = BehaviorRelay.createDefault("time")

    override fun selectSortKey(sortKey: String) {
        sortRelay.accept(sortKey)
    }

    override fun observeSortKey(): Observable<String> {
        return sortRelay
    }
}
