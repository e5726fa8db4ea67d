/*
 * Contract for fetching the seller's counts as one async result.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.SellerCountsEntity
import io.reactivex.Single

interface SellerCountsInteractor {
    fun getSellerCounts(): Single<SellerCountsEntity>
}
