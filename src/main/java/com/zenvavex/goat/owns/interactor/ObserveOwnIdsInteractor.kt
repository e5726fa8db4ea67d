/*
 * Declares a stream of Int values for owned items.
 */
package com.zenvavex.goat.owns.interactor

import io.reactivex.Observable

interface ObserveOwnIdsInteractor {
    fun observeOwnIds(): Observable<Int>
}
