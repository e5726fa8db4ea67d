/*
 * Defines how a stream of wants sort keys is exposed and how a new key is set.
 */
package com.zenvavex.goat.user.wants.presentation

import io.reactivex.Observable

interface SortWatcher {
    fun getWantsSortKey(): Observable<String>
    fun sortBy(sortKey: String)
}
