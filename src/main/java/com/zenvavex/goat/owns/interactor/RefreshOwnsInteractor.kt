/*
 * Declares a stream that signals refreshes with values of type Any.
 */
package com.zenvavex.goat.owns.interactor

import io.reactivex.Observable

interface RefreshOwnsInteractor {
    fun refresh(): Observable<Any>
}
