package com.zenvavex.goat.user.wants.interactor

import io.reactivex.Observable

/**
 * Observable stream that emits when the wants list should be refreshed.
 */
interface WantsUpdates {
    /**
     * Emitted values carry no meaning, so treat each emission as a refresh signal.
     */
    fun observeWants(): Observable<Any>
}
