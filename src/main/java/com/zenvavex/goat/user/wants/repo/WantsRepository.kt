/*
 * Declares the contract for reading, creating, updating and deleting wants and their offers, plus
 * streams that report refreshes and deletions. Most calls return RxJava Single, Observable or
 * Completable values, while updating an offer is a suspending call that hands back the want
 * directly.
 */
package com.zenvavex.goat.user.wants.repo

import com.zenvavex.goat.user.wants.models.DeleteWantResult
import com.zenvavex.goat.user.wants.models.requests.CreateWantsOfferRequest
import com.zenvavex.goat.user.wants.models.requests.UpdateWantsOfferRequest
import com.zenvavex.goat.user.wants.models.response.WantedProducts
import com.zenvavex.goat.user.wants.models.response.WantsResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface WantsRepository {

    fun getWant(id: Int): Single<WantsResponse.Want>
    /**
     * The only suspending member, so callers need a coroutine here, unlike the Rx-returning
     * members.
     */
    suspend fun updateWantOffer(
        offerId: Int,
        updateOffersOfferRequest: UpdateWantsOfferRequest,
        checkNewFees: Boolean
    ): WantsResponse.Want
    fun createWantOffer(createWantsOfferRequest: CreateWantsOfferRequest): Single<WantsResponse.Want>
    fun getWants(filter: String, productCategory: String, page: Int): Single<WantsResponse>
    fun getWantedProducts(): Observable<WantedProducts>
    fun deleteWant(wantId: Int): Single<DeleteWantResult>
    fun observeRefresh(): Observable<Any>
    fun observeDeletes(): Observable<Int>
    fun clearCacheCompletable(): Completable
    fun clearCache()
}
