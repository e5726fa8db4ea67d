package com.zenvavex.goat.cache

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * A cache for storing latest value similar to [BehaviorSubject] or [BehaviorRelay]
 * @param shouldFailIfEmpty when true, accessing the cache without a value
 * throws an [IllegalStateException].
 */
class LatestValueCache<T : Any>(private val shouldFailIfEmpty: Boolean) {
    private val subject: BehaviorSubject<T> = BehaviorSubject.create<T>()

    fun observe(): Observable<T> {
        // Checked only when observe is called; without the flag, an empty cache emits nothing
        // until a value is pushed.
        if (shouldFailIfEmpty && !subject.hasValue()) {
            throw IllegalStateException("You are missing a cached value that needs to be here!")
        }
        return subject.hide()
    }

    fun push(value: T): Observable<T> {
        subject.onNext(value)
        // New subscribers get the latest value, which may be newer than this one.
        return observe()
    }

}
