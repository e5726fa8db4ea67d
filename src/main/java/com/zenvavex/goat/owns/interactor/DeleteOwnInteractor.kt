/*
 * Declares the contract for deleting one owned product by its id.
 */
package com.zenvavex.goat.owns.interactor

import com.zenvavex.goat.owns.models.DeleteOwnResult
import io.reactivex.Single

interface DeleteOwnInteractor {
    fun deleteOwn(productId: Int): Single<DeleteOwnResult>
}
