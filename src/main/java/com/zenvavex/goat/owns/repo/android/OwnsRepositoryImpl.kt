/*
 * Delegates network work to OwnsRepositoryImpl2 and rebroadcasts its successes as events. Products
 * returned by update, deactivate and get go to the updates relay, successful deletes send the
 * product ID to the deletes relay, and refresh only signals the refresh relay. Events fire only
 * when a returned Single succeeds after being subscribed, and observers see only events that
 * happen after they subscribe.
 */
package com.zenvavex.goat.owns.repo.android

import com.zenvavex.goat.owns.models.DeleteOwnResult
import com.zenvavex.goat.owns.models.OwnsEntity.Product
import com.zenvavex.goat.owns.models.requests.UpdateProductRequest
import com.zenvavex.goat.owns.models.responses.ListingPriceDataResponse
import com.zenvavex.goat.owns.repo.OwnsRepository
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class OwnsRepositoryImpl(
    private val remoteRepository: OwnsRepositoryImpl2
) :
    OwnsRepository {

    /**
     * Relays cannot error or complete, so a failed call never ends an observer's stream.
     */
    private val refreshRelay = PublishRelay.create<Any>()
    /**
     * toSerialized keeps emissions serial when accept is called from several threads at once.
     */
    private val updatesRelay = PublishRelay.create<Product>().toSerialized()
    private val deletesRelay = PublishRelay.create<Int>().toSerialized()
    /**
     * The side effect runs for every successful subscription, so subscribing twice publishes
     * twice.
     */
    private fun publishUpdates(single: Single<Product>): Single<Product> =
        single.doOnSuccess { updatesRelay.accept(it) }

    override fun updateProduct(
        productSlug: String,
        updateProductRequest: UpdateProductRequest
    ): Single<Product> =
        publishUpdates(remoteRepository.updateProduct(productSlug, updateProductRequest))

    /**
     * Does no network work; the signal is sent only when the Completable is subscribed, with Any()
     * as a placeholder value.
     */
    override fun refresh(): Completable = Completable.complete().doOnComplete { refreshRelay.accept(Any()) }

    override fun listProducts(filter: String, productCategory: String, page: Int): Single<List<Product>> =
        remoteRepository.listProducts(filter, productCategory, page)

    override fun observeDeletes() = deletesRelay

    override fun deactivateListing(productId: Int): Single<Product> =
        publishUpdates(remoteRepository.deactivateListing(productId))

    /**
     * Publishes the requested productId, not data from DeleteOwnResult, and only on success.
     */
    override fun deleteOwn(productId: Int): Single<DeleteOwnResult> =
        remoteRepository.deleteOwn(productId).doOnSuccess { deletesRelay.accept(productId) }

    override fun observeUpdates() = updatesRelay

    override fun getProduct(productId: Long): Single<Product> =
        publishUpdates(remoteRepository.getProduct(productId))

    override fun observeRefresh() = refreshRelay


    override fun getListingPriceData(productSlug: String): Single<ListingPriceDataResponse> =
        remoteRepository.getListingPriceData(productSlug)

    /**
     * Passed through unchanged; unlike getProduct, the result is not published to observeUpdates.
     */
    override fun getOwnProduct(productId: Int): Single<Product> =
        remoteRepository.getOwnProduct(productId)
}
