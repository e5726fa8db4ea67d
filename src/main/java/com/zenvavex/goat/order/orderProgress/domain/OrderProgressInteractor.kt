/*
 * Fetches the progress steps for one order number, fixed at construction, from the API client and
 * converts the response list into OrderProgress.
 */
package com.zenvavex.goat.order.orderProgress.domain

import com.zenvavex.goat.api.GoatApiClient
import io.reactivex.Observable

class OrderProgressInteractor(
    private val goatApiClient: GoatApiClient,
    private val orderNumber: String) {

    fun observeOrderProgress(): Observable<OrderProgress> {
        return goatApiClient.getOrderProgress(orderNumber)
            .toObservable()
            .map(ToOrderProgressMapper)
    }

}
