/*
 * Declares calls for want entities and their orders. Getting, creating and the first updateWant
 * work on WantEntity through Single, while the second updateWant and completeWant act on orders
 * and emit OrderEntity through Observable. All but completeOfferOrder default to throwing
 * UnsupportedOperationException.
 */
package com.zenvavex.goat.repo.commons

import com.zenvavex.goat.api.request.offer.CreateOfferRequest
import com.zenvavex.goat.api.request.offer.UpdateOfferRequest
import com.zenvavex.goat.api.request.orders.BuyProductRequest
import com.zenvavex.goat.api.request.orders.OfferProductRequest
import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.legacy.repo.WantEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity
import io.reactivex.Observable
import io.reactivex.Single

interface WantRepository {

    fun getWants(productTemplateId: Int): Single<List<WantEntity>> {
        throw UnsupportedOperationException()
    }

    fun getWant(id: Int) : Single<WantEntity> {
        throw UnsupportedOperationException()
    }

    /**
     * Overloaded with the order-based updateWant; Kotlin picks between them by request type, since
     * both take an Int first.
     */
    fun updateWant(wantId: Int, updateWantRequest: UpdateOfferRequest): Single<WantEntity> {
        throw UnsupportedOperationException()
    }

    fun createWant(createOfferRequest: CreateOfferRequest): Single<WantEntity> {
        throw UnsupportedOperationException()
    }

    /**
     * Here the Int is an order number, and the result is an order rather than a want.
     */
    fun updateWant(orderNumber: Int, request: UpdateOrderRequest): Observable<OrderEntity> {
        throw UnsupportedOperationException()
    }


    fun completeWant(orderNumber: Int, request: BuyProductRequest): Observable<OrderEntity> {
        throw UnsupportedOperationException()
    }

    /**
     * Has no default body, so every implementation must define it; it also takes a locale.
     */
    fun completeOfferOrder(wantId: Int, request: OfferProductRequest, locale: String): Single<WantEntity>

}
