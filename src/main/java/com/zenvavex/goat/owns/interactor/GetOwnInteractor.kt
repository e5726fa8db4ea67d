/*
 * Declares the contract for streaming one owned product by its id.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.models.OwnsEntity
import io.reactivex.Observable

interface GetOwnInteractor {
    fun getOwn(productId: Int): Observable<OwnsEntity.Product>
}
