/*
 * Loads an order with its address and progress steps, and keeps the last result in memory so that
 * repeat requests for the same slug skip the network. getOrder fetches the order, attaches its
 * address when it has one, zips it with progress, and caches the pair. updateOrderStatus posts an
 * action for the cached order and caches the reply with fresh progress, so it needs a successful
 * getOrder first. reset drops the cache.
 */
package com.zenvavex.goat.order.model

import com.zenvavex.goat.App
import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.base.network.transformer.RxTransformers
import com.zenvavex.goat.base.retrofit.RestInterface
import com.zenvavex.goat.legacy.models.order.Order
import com.zenvavex.goat.legacy.models.order.OrderAction
import com.zenvavex.goat.legacy.response.orders.OrderProgressResponse
import com.zenvavex.goat.models.orders.request.UpdateOrderStatusRequest
import io.reactivex.Observable

class OrderRepository2(
        val restInterface: RestInterface,
        val rxTransformers: RxTransformers,
        private val goatApiClient: GoatApiClient) {

    /**
     * Holds the slug, order and progress from the last successful emission; it is null until an
     * order loads and after reset.
     */
    private var currentOrder: Triple<String, Order, List<OrderProgressResponse>>? = null
    var orderAction: OrderAction? = null

    private fun loadOrderProgress(slug: String, forceFetch: Boolean): Observable<List<OrderProgressResponse>> {
        val currentOrder = this.currentOrder

        // Cached progress is reused only for the same slug when forceFetch is false; otherwise the
        // API is called.
        if (currentOrder != null && slug == currentOrder.first && !forceFetch) {
            return Observable.just(currentOrder.third)
        }

        // A failed progress request yields an empty list, so the zip in getOrder still emits the
        // order instead of failing.
        return goatApiClient.getOrderProgress(slug)
                .onErrorReturn(::emptyProgressOnError)
                .toObservable()
    }

    /**
     * Returns an empty list when an error occurs.
     *
     * @param it Throwable: The exception
     */
    private fun emptyProgressOnError(it: Throwable): List<OrderProgressResponse> {
        return listOf()
    }

    fun getOrder(
            slug: String,
            forceFetch: Boolean
    ): Observable<Pair<Order, List<OrderProgressResponse>>> {
        val currentOrder = this.currentOrder
        // A cache hit returns at once and never passes through the network or error transformers.
        if (currentOrder != null && slug == currentOrder.first && !forceFetch) {
            return Observable.just(Pair(currentOrder.second, currentOrder.third))
        }

        return restInterface.getOrderResponse(slug).compose(rxTransformers.getNetworkOnIoTransformer())
                .compose(rxTransformers.getErrorHandlingTransformer())
                .flatMap { order ->
                    val orderSingle: Observable<Order> = if (order.addressId != 0) {
                        // A nonzero addressId triggers a second request whose result is attached
                        // to the order; 0 means no address and skips it.
                        restInterface.getAddress(order.addressId)
                                .compose(rxTransformers.getNetworkOnIoTransformer())
                                .compose(rxTransformers.getErrorHandlingTransformer())
                                .map(OrderAddressAttacher(order))
                    } else {
                        Observable.just(order)
                    }
                    // The same cache test already failed above, so this normally makes a network
                    // request unless the cache changed in between.
                    val orderProgress = loadOrderProgress(slug, forceFetch)
                    // zip emits one pair only after both the order source and the progress source
                    // have produced a value.
                    Observable.zip(
                            orderSingle,
                            orderProgress,
                            OrderProgressPairer
                    )
                }
                .doOnNext {
                    // The cache is written only on success and is keyed by the slug that was
                    // requested.
                    this.currentOrder = Triple(slug, it.first, it.second)
                }
    }

    /**
     * Clears the cache, so the next getOrder call always hits the network.
     */
    fun reset() {
        this.currentOrder = null
        this.orderAction = null
    }

    fun updateOrderStatus(
            orderAction: OrderAction,
            context: App
    ): Observable<Pair<Order, List<OrderProgressResponse>>> {
        val currentOrder = currentOrder
        return if (currentOrder != null) {
            // Sends the action's buttonAction and carrier for the cached order's number; progress
            // is then always refetched.
            restInterface.updateOrderStatusResponse(
                    currentOrder.second.number,
                    UpdateOrderStatusRequest.create(
                            orderAction.buttonAction,
                            orderAction.carrier
                    )
            )
                    .compose(rxTransformers.getNetworkOnIoTransformer())
                    .compose(rxTransformers.getErrorHandlingTransformer())
                    .flatMap { updated ->
                        Observable.just(updated)
                                .zipWith(loadOrderProgress(currentOrder.first, true), OrderPairCreator)
                    }
                    .doOnNext {
                        // This cache key is the order number as a string, not the slug. getOrder
                        // reuses it only when its slug equals that number.
                        this.currentOrder = Triple(it.first.number.toString(), it.first, it.second)
                    }
        } else {
            // With nothing cached there is no order number to update, so the stream fails at once.
            Observable.error<Pair<Order, List<OrderProgressResponse>>>(NullPointerException("No current order"))
        }
    }
}
