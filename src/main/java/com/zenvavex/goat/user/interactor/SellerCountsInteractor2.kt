/*
 * Contract that exposes seller counts as an Observable stream of SellerCountsEntity values.
 */
package com.zenvavex.goat.user.interactor

import com.zenvavex.goat.user.models.SellerCountsEntity
import io.reactivex.Observable

interface SellerCountsInteractor2 {
    fun getSellerCounts(): Observable<SellerCountsEntity>
}
