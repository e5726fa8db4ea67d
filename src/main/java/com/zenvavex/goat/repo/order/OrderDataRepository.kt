/*
 * Combines an order cache with a remote repository behind the order repository interface. Reads
 * try the cache first and fall back to the network. Order-producing writes go to the remote
 * repository and pass each returned order through a shared transformer that stores it in the
 * cache. Payment session and token calls are passed straight through and are never cached.
 */
package com.zenvavex.goat.repo.order

import com.zenvavex.goat.api.request.klarna.KlarnaSessionRequestBody
import com.zenvavex.goat.api.request.orders.BuyProductRequest
import com.zenvavex.goat.api.request.orders.CreateOrderRequest
import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.api.request.orders.UpdatePromoCode
import com.zenvavex.goat.errors.NoSuchValueError
import com.zenvavex.goat.repo.commons.OrderRepository
import com.zenvavex.goat.repo.commons.cache.OrderCache
import com.zenvavex.goat.repo.commons.model.AfterpayTokenEntity
import com.zenvavex.goat.repo.commons.model.KlarnaSessionEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Cache writes in the transformer run on the single scheduler, so puts from concurrent requests
 * happen one at a time. Emissions then move back to the io scheduler so downstream work does not
 * occupy that one thread.
 */
class OrderDataRepository @Inject constructor(
    private val cache: OrderCache,
    private val remoteRepo: OrderRemoteRepository
) : OrderRepository {

    // Caches every order emitted by a write request before handing it on
    private val writeTransformer: ObservableTransformer<OrderEntity, OrderEntity> =
        ObservableTransformer { obs ->
            obs.observeOn(Schedulers.single())
                .doOnNext { order -> cache.putOrder(order) }
                .observeOn(Schedulers.io())
        }

    /**
     * The cache lookup runs when this method is called, not on subscription. A hit yields a
     * one-item Observable. A miss signalled by NoSuchValueError falls back to the remote call,
     * whose result is not passed through the caching transformer.
     */
    override fun getOrder(orderNumber: String, locale: String): Observable<OrderEntity> =
        try {
            val entity = cache.getOrder(orderNumber)
            Observable.just(entity)
        } catch (nse: NoSuchValueError) {
            remoteRepo.getOrder(orderNumber, locale)
        }

    /**
     * Always goes to the remote repository and skips the cache, both for reading and for storing
     * the result.
     */
    override fun fetchOrder(orderNumber: String, locale: String): Observable<OrderEntity> =
        remoteRepo.fetchOrder(orderNumber, locale)

    override fun updateOrder(
        orderNumber: String,
        request: UpdateOrderRequest,
        locale: String
    ): Observable<OrderEntity> =
        remoteRepo.updateOrder(orderNumber, request, locale)
            .compose(writeTransformer)

    override fun updatePromoCode(
        orderNumber: String,
        request: UpdatePromoCode,
        locale: String
    ): Observable<OrderEntity> =
        remoteRepo.updatePromoCode(orderNumber, request, locale)
            .compose(writeTransformer)

    override fun completeOrder(
        orderNumber: String,
        request: BuyProductRequest,
        locale: String
    ): Observable<OrderEntity> =
        remoteRepo.completeOrder(orderNumber, request, locale)
            .compose(writeTransformer)

    /**
     * Returns a Klarna session entity rather than an order, so nothing is cached.
     */
    override fun createKlarnaSession(
        orderNumber: String,
        requestBody: KlarnaSessionRequestBody
    ): Observable<KlarnaSessionEntity> =
        remoteRepo.createKlarnaSession(orderNumber, requestBody)

    /**
     * The price is passed on in cents, as an Int, together with both redirect URLs; the returned
     * token is not cached.
     */
    override fun createAfterpayToken(
        orderNumber: String,
        finalPriceCents: Int,
        redirectCancelUrl: String,
        redirectConfirmUrl: String
    ): Observable<AfterpayTokenEntity> =
        remoteRepo.createAfterpayToken(
            orderNumber,
            finalPriceCents,
            redirectCancelUrl,
            redirectConfirmUrl
        )

    /**
     * Like the other order writes, the created order is cached before subscribers receive it.
     */
    override fun createProductOrder(
        request: CreateOrderRequest,
        locale: String
    ): Observable<OrderEntity> =
        remoteRepo.createProductOrder(request, locale)
            .compose(writeTransformer)

    override fun createWantOrder(request: CreateOrderRequest, locale: String): Observable<OrderEntity> =
        remoteRepo.createWantOrder(request, locale)
            .compose(writeTransformer)

    override fun createProductTemplateOrder(
        request: CreateOrderRequest,
        locale: String
    ): Observable<OrderEntity> =
        remoteRepo.createProductTemplateOrder(request, locale)
            .compose(writeTransformer)
}
