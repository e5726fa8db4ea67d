package com.zenvavex.goat.user.wants.interactor

import io.reactivex.Observable

/** Stream of wanted product IDs. */
interface WantedProductIds {
    /**
     * Emits one list per upstream emission, and entries may be template IDs.
     */
    fun getWantedProducts(): Observable<List<Int>>
}
