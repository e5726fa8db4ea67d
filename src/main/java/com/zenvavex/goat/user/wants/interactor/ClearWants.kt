package com.zenvavex.goat.user.wants.interactor

import io.reactivex.Completable

/** Clears the wants cache. */
interface ClearWants {
    /**
     * Signals completion only, and callers get no count of removed entries.
     */
    fun clearWants(): Completable
}
