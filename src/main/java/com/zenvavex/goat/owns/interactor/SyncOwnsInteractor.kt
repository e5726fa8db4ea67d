/*
 * Declares a sync operation that signals only completion or error.
 */
package com.zenvavex.goat.owns.interactor

interface SyncOwnsInteractor {
    fun sync(): io.reactivex.Completable
}
