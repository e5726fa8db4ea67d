/*
 * Pairs a setter for a string sort key with an Observable that reports sort-key values.
 */
package com.zenvavex.goat.user.owns.presentation

import io.reactivex.Observable

interface OwnsPageContract {
    fun selectSortKey(sortKey: String)
    fun observeSortKey(): Observable<String>
}
