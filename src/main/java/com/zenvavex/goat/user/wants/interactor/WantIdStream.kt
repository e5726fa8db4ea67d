package com.zenvavex.goat.user.wants.interactor

import io.reactivex.Observable

/**
 * Stream of want IDs provided by the repository.
 */
interface WantIdStream {
    /**
     * Emits want IDs exactly as the repository's delete stream reports them.
     */
    fun streamWantIds(): Observable<Int>
}
