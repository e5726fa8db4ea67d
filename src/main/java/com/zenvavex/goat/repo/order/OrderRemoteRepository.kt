/*
 * Wraps the order and payment API calls in RxJava observables that turn HTTP responses into
 * entities or typed errors. Most order calls share one pipeline: run on the io scheduler, turn
 * non-2xx responses into errors through orderErrors, map the body to an OrderEntity, write it to
 * OrderCache on the single scheduler, and replay it through cache(). cachedObservable keeps each
 * in-flight observable in observableCache under a key built from the method name and arguments. A
 * second caller with an equal key gets the same replayed stream until it emits or fails, and then
 * the key is dropped. The Afterpay and Klarna calls skip both caches.
 */
package com.zenvavex.goat.repo.order

import com.zenvavex.goat.api.GoatApiService
import com.zenvavex.goat.api.request.afterpay.AfterpayTokenResponse
import com.zenvavex.goat.api.request.klarna.KlarnaSessionRequestBody
import com.zenvavex.goat.api.request.orders.BuyProductRequest
import com.zenvavex.goat.api.request.orders.CreateOrderRequest
import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.api.request.orders.UpdatePromoCode
import com.zenvavex.goat.api2.UnauthorizedState
import com.zenvavex.goat.api2.error.NetworkError
import com.zenvavex.goat.api2.error.UnauthorizedNetworkError
import com.zenvavex.goat.legacy.response.checkout.CreateOrderResponse
import com.zenvavex.goat.legacy.response.checkout.CreateProductTemplateOrderResponse
import com.zenvavex.goat.legacy.response.orders.OrderResponse
import com.zenvavex.goat.repo.commons.OrderRepository
import com.zenvavex.goat.repo.commons.cache.OrderCache
import com.zenvavex.goat.repo.commons.mapper.toEntity
import com.zenvavex.goat.repo.commons.model.AfterpayTokenEntity
import com.zenvavex.goat.repo.commons.model.KlarnaSessionEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity
import com.zenvavex.goat.repo.order.cache.AndroidCache
import com.zenvavex.goat.repo.order.mapper.toEntity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import javax.inject.Inject

class OrderRemoteRepository @Inject constructor(
    private val apiService: GoatApiService,
    private val cache: OrderCache,
    private val observableCache: AndroidCache<String, Observable<OrderEntity>>,
    retrofit: Retrofit
) : OrderRepository {
    /**
     * Built once from Retrofit, with no annotations, so that every error body is parsed into
     * OrderErrorResponse by the same converter.
     */
    private val orderErrorConverter: Converter<ResponseBody, OrderErrorResponse> =
        retrofit.responseBodyConverter(OrderErrorResponse::class.java, arrayOf())
    /**
     * Switching to Schedulers.single() before putOrder runs every cache write on one thread, and
     * the stream then returns to io for downstream work. cache() makes the HTTP call run at most
     * once and replays its result, which matters because cachedObservable can hand this one
     * instance to several callers.
     */
    private val transformer: ObservableTransformer<Response<OrderResponse>, OrderEntity> =
        ObservableTransformer {
            it
                .subscribeOn(Schedulers.io())
                .compose(orderErrors(orderErrorConverter))
                .map(OrderResponse::toEntity)
                .observeOn(Schedulers.single())
                .doOnNext(cache::putOrder)
                .observeOn(Schedulers.io())
                .cache()
        }


    // Drops the cached observable for the key once it emits or fails.
    inner class ObservableCacheTransformer(
        private val key: String
    ) : ObservableTransformer<OrderEntity, OrderEntity> {
        /**
         * Because this is composed after cache(), each subscriber sees the replayed item, and the
         * key is cleared on the first emission or error, so the next call with that key makes a
         * fresh request.
         */
        override fun apply(upstream: Observable<OrderEntity>): ObservableSource<OrderEntity> {
            return upstream.doOnNext {
                observableCache.remove(key)
            }.doOnError {
                observableCache.remove(key)
            }
        }

    }

    /**
     * The elvis operator binds looser than the call chain, so callback, compose and put run only
     * when get returns null. The stream is stored before anyone subscribes. For example, two
     * getOrder("123") calls made back to back share one request and one result.
     */
    private fun cachedObservable(
        key: String,
        callback: () -> Observable<OrderEntity>
    ): Observable<OrderEntity> {
        return observableCache.get(key) ?: callback()
            .compose(ObservableCacheTransformer(key))
            .also { observableCache.put(key, it) }
    }

    /**
     * This follows the same steps as transformer, but it maps from CreateOrderResponse and first
     * converts the service result with toObservable.
     */
    override fun createProductOrder(
        request: CreateOrderRequest,
        locale: String
    ): Observable<OrderEntity> =
        cachedObservable("createOrder $request") {
            apiService
                .createOrder(request, locale)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .compose(orderErrors(orderErrorConverter))
                .map(CreateOrderResponse::toEntity)
                .observeOn(Schedulers.single())
                .doOnNext(cache::putOrder)
                .observeOn(Schedulers.io())
                .cache()
        }

    /**
     * This matches createProductOrder apart from the endpoint and the
     * CreateProductTemplateOrderResponse mapper.
     */
    override fun createProductTemplateOrder(
        request: CreateOrderRequest,
        locale: String
    ): Observable<OrderEntity> =
        cachedObservable("createOrder $request") {
            apiService
                .createProductTemplateOrder(request, locale)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .compose(orderErrors(orderErrorConverter))
                .map(CreateProductTemplateOrderResponse::toEntity)
                .observeOn(Schedulers.single())
                .doOnNext(cache::putOrder)
                .observeOn(Schedulers.io())
                .cache()
        }

    /**
     * This uses the same createOrder endpoint and mapping as createProductOrder.
     */
    override fun createWantOrder(request: CreateOrderRequest, locale: String): Observable<OrderEntity> {
        return cachedObservable("createOrder $request") {
            apiService
                .createOrder(request, locale)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .compose(orderErrors(orderErrorConverter))
                .map(CreateOrderResponse::toEntity)
                .observeOn(Schedulers.single())
                .doOnNext(cache::putOrder)
                .observeOn(Schedulers.io())
                .cache()
        }
    }

    override fun updateOrder(
        orderNumber: String,
        request: UpdateOrderRequest,
        locale: String
    ): Observable<OrderEntity> =
        cachedObservable("updateOrder $orderNumber $request") {
            // The when is an expression, so it has to cover every UpdateOrderRequest subtype. Each
            // subtype goes to its own endpoint, and all of them feed the shared transformer.
            when (request) {
                is UpdateOrderRequest.Info -> apiService.updateOrder(orderNumber, request, locale)
                is UpdateOrderRequest.AliPay -> apiService.alipay(orderNumber, request, locale)
                is UpdateOrderRequest.Giropay -> apiService.giropay(orderNumber, request, locale)
            }.toObservable().compose(transformer)
        }

    override fun updatePromoCode(
        orderNumber: String,
        request: UpdatePromoCode,
        locale: String
    ): Observable<OrderEntity> =
        cachedObservable("updateOrder $orderNumber $request") {
            apiService.updateOrder(
                orderNumber, request, locale
            ).toObservable().compose(transformer)
        }

    override fun completeOrder(
        orderNumber: String,
        request: BuyProductRequest,
        locale: String
    ): Observable<OrderEntity> =
        cachedObservable("completeOrder $orderNumber $request") {
            apiService
                .buyProduct(orderNumber, request, locale)
                .toObservable()
                .compose(transformer)
        }

    /**
     * redirectConfirmUrl is passed before redirectCancelUrl, the reverse of this method's
     * parameter order. This result is neither deduplicated nor written to OrderCache.
     */
    override fun createAfterpayToken(
        orderNumber: String,
        finalPriceCents: Int,
        redirectCancelUrl: String,
        redirectConfirmUrl: String
    ): Observable<AfterpayTokenEntity> =
        apiService.createAfterpayToken(
            orderNumber,
            finalPriceCents,
            redirectConfirmUrl,
            redirectCancelUrl
        )
            .toObservable()
            .subscribeOn(Schedulers.io())
            .compose(orderErrors(orderErrorConverter))
            .map(AfterpayTokenResponse::toEntity)

    /**
     * orderNumber goes into the mapper too, because the entity is built from both the response and
     * the order number.
     */
    override fun createKlarnaSession(
        orderNumber: String,
        requestBody: KlarnaSessionRequestBody
    ): Observable<KlarnaSessionEntity> =
        apiService
            .createKlarnaSession(orderNumber, requestBody)
            .toObservable()
            .subscribeOn(Schedulers.io())
            .compose(orderErrors(orderErrorConverter))
            .map { response -> response.toEntity(orderNumber) }

    /**
     * Unlike getOrder, this skips cachedObservable, so every call makes a new request. The result
     * is still written to OrderCache through transformer.
     */
    override fun fetchOrder(
        orderNumber: String,
        locale: String
    ): Observable<OrderEntity> =
        apiService
            .getOrder(orderNumber, locale)
            .toObservable()
            .compose(transformer)

    override fun getOrder(
        orderNumber: String,
        locale: String
    ): Observable<OrderEntity> =
        cachedObservable("getOrder $orderNumber") {
            apiService
                .getOrder(orderNumber, locale)
                .toObservable()
                .compose(transformer)
        }

    /**
     * A successful response emits its body, and a null body throws inside flatMap, which becomes
     * an error in the stream. A 401 first signals UnauthorizedState and then fails with
     * UnauthorizedNetworkError. Any other failure becomes an OrderTransactionFailedError when the
     * parsed body carries a transactionId, and a NetworkError otherwise.
     */
    fun <U> orderErrors(orderErrorConverter: Converter<ResponseBody, OrderErrorResponse>): ObservableTransformer<Response<U>, U> {
        return ObservableTransformer { observableResponse ->
            observableResponse.flatMap { result ->
                if (result.isSuccessful) Observable.just(result.body()!!)
                else {
                    if (result.code() == 401) {
                        UnauthorizedState.emitUnauthorized()
                        Observable.error(UnauthorizedNetworkError(result))
                    } else {
                        // A missing error body leaves orderErrorResponse null. The stream then
                        // fails with a NetworkError carrying the fallback text and a null
                        // errorCode. An exception thrown by convert inside flatMap also reaches
                        // subscribers as an error.
                        val orderErrorResponse = result.errorBody()
                            ?.let(orderErrorConverter::convert)
                        // Only the first server message is kept. The fallback text is used when
                        // there is no parsed body or the body has no messages list.
                        val messages = orderErrorResponse?.messages?.get(0) ?: "Oops an error occurred"
                        // A transactionId shows the failure happened after a transaction existed,
                        // so it is carried in its own error type for callers to tell apart.
                        if (orderErrorResponse?.transactionId != null) {
                            Observable.error(
                                OrderTransactionFailedError(
                                    orderErrorResponse.transactionId!!,
                                    messages,
                                    orderErrorResponse.errorCode
                                )
                            )
                        } else {
                            Observable.error(
                                NetworkError(
                                    messages,
                                    orderErrorResponse?.errorCode
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
