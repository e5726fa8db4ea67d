/*
 * Declares order calls: fetching, three ways of creating, updating, applying a promo code,
 * completing, and starting Klarna or Afterpay payment. Every order call returns an Observable of
 * OrderEntity and takes a locale string. Each method has a default body that throws
 * UnsupportedOperationException, so calling one an implementation did not override fails at the
 * call, before any Observable exists.
 */
package com.zenvavex.goat.repo.commons

import com.zenvavex.goat.api.request.klarna.KlarnaSessionRequestBody
import com.zenvavex.goat.api.request.orders.BuyProductRequest
import com.zenvavex.goat.api.request.orders.CreateOrderRequest
import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.api.request.orders.UpdatePromoCode
import com.zenvavex.goat.repo.commons.model.AfterpayTokenEntity
import com.zenvavex.goat.repo.commons.model.KlarnaSessionEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity
import io.reactivex.Observable

interface OrderRepository {

    fun fetchOrder(orderNumber: String, locale: String): Observable<OrderEntity> {
        throw UnsupportedOperationException()
    }

    fun getOrder(orderNumber: String, locale: String): Observable<OrderEntity> {
        throw UnsupportedOperationException()
    }

    /**
     * The three creators share CreateOrderRequest and differ only by which method is chosen.
     */
    fun createProductOrder(request: CreateOrderRequest, locale: String): Observable<OrderEntity> {
        throw UnsupportedOperationException()
    }

    fun createWantOrder(request: CreateOrderRequest, locale: String): Observable<OrderEntity> {
        throw UnsupportedOperationException()
    }

    fun createProductTemplateOrder(request: CreateOrderRequest, locale: String): Observable<OrderEntity> {
        throw UnsupportedOperationException()
    }

    fun updateOrder(orderNumber: String, request: UpdateOrderRequest, locale: String): Observable<OrderEntity> {
        throw UnsupportedOperationException()
    }

    /**
     * Promo codes go through their own request type rather than UpdateOrderRequest.
     */
    fun updatePromoCode(orderNumber: String, request: UpdatePromoCode, locale: String): Observable<OrderEntity> {
        throw UnsupportedOperationException()
    }

    /**
     * Completion takes a BuyProductRequest, distinct from the create and update requests.
     */
    fun completeOrder(orderNumber: String, request: BuyProductRequest, locale: String): Observable<OrderEntity> {
        throw UnsupportedOperationException()
    }

    /**
     * Takes no locale, unlike the order calls, and emits a KlarnaSessionEntity.
     */
    fun createKlarnaSession(orderNumber: String, requestBody: KlarnaSessionRequestBody): Observable<KlarnaSessionEntity> {
        throw UnsupportedOperationException()
    }

    /**
     * The price is passed in whole cents as an Int, along with the cancel and confirm redirect
     * URLs.
     */
    fun createAfterpayToken(
            orderNumber: String,
            finalPriceCents: Int,
            redirectCancelUrl: String,
            redirectConfirmUrl: String
    ): Observable<AfterpayTokenEntity> {
        throw UnsupportedOperationException()
    }
}
