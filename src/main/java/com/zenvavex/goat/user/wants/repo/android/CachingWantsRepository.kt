/*
 * Wraps a remote WantsRepository, passing most calls straight through while adding a cache for
 * wanted products and relays that broadcast refreshes and deletions. Reads of wanted products try
 * the cache first and fill it from the remote result. Successful deletions push the deleted id to
 * deletesRelay, and clearCacheCompletable pushes a refresh signal before dropping the cache, so
 * subscribers to observeDeletes and observeRefresh can react. clearCache drops the cache without
 * sending any signal.
 */
package com.zenvavex.goat.user.wants.repo.android

import com.zenvavex.goat.user.wants.models.DeleteWantResult
import com.zenvavex.goat.user.wants.models.requests.CreateWantsOfferRequest
import com.zenvavex.goat.user.wants.models.requests.UpdateWantsOfferRequest
import com.zenvavex.goat.user.wants.models.response.WantedProducts
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import com.zenvavex.goat.user.wants.repo.WantsRepository
import com.zenvavex.goat.user.wants.repo.android.cache.WantedProductsCache
import com.jakewharton.rxrelay2.Relay
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class CachingWantsRepository(
    private val remote: WantsRepository,
    private val wantedProductsCache: WantedProductsCache
) : WantsRepository{

    /**
     * A PublishRelay only delivers to observers subscribed at the moment of accept, so late
     * subscribers miss earlier refreshes.
     */
    private val refreshRelay: PublishRelay<Any> = PublishRelay.create<Any>()

    private val wantRelay: Relay<WantsResponse.Want> = PublishRelay.create<WantsResponse.Want>().toSerialized()

    private val deletesRelay: Relay<Int> = PublishRelay.create<Int>().toSerialized()

    override fun getWant(id: Int): Single<WantsResponse.Want> = remote.getWant(id)

    override suspend fun updateWantOffer(
        offerId: Int,
        updateOffersOfferRequest: UpdateWantsOfferRequest,
        checkNewFees: Boolean
    ): WantsResponse.Want = remote.updateWantOffer(offerId, updateOffersOfferRequest, checkNewFees)

    override fun createWantOffer(createWantsOfferRequest: CreateWantsOfferRequest): Single<WantsResponse.Want> =
        remote.createWantOffer(createWantsOfferRequest)

    override fun clearCache() {
        wantedProductsCache.clear()
    }

    // Signals a refresh and drops the cached products
    override fun clearCacheCompletable(): Completable = Completable.complete().doOnComplete {
        // This runs only when the returned Completable is subscribed, not when the method is
        // called.
        refreshRelay.accept(Any())
        wantedProductsCache.clear()
    }

    override fun deleteWant(wantId: Int): Single<DeleteWantResult> {
        // doOnSuccess means a failed delete emits no id to observeDeletes.
        return remote.deleteWant(wantId).doOnSuccess {
            deletesRelay.accept(wantId)
        }
    }

    override fun getWants(filter: String, productCategory: String, page: Int): Single<WantsResponse> {
        return remote.getWants(
            filter = filter,
            productCategory = productCategory,
            page = page
        )
    }

    // Emits the cached products if present, else the remote ones (which get cached), else an empty list
    override fun getWantedProducts(): Observable<WantedProducts> {
        val remoteObservable: Observable<WantedProducts> = remote.getWantedProducts().doOnNext { wantedProducts ->
            wantedProductsCache.save(wantedProducts)
        }

        // first takes one item and then disposes the stream, so only the first remote emission is
        // saved and a cache hit means remote is never subscribed.
        return Observable.concat(wantedProductsCache.getWantedProducts(), remoteObservable)
            .first(WantedProducts(emptyList()))
            .toObservable()
    }

    override fun observeRefresh(): Observable<Any> {
        return refreshRelay
    }

    override fun observeDeletes(): Observable<Int> = deletesRelay
}
