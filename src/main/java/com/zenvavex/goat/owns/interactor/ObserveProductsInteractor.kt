/*
 * Declares a stream of owned products as they are emitted.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.models.OwnsEntity
import io.reactivex.Observable

interface ObserveProductsInteractor {
    fun observeProducts(): Observable<OwnsEntity.Product>
}
