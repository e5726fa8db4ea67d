/*
 * Declares the same eligible-orders GET endpoint in a suspend form and an RxJava form.
 */
package com.nortevan.eligibleorders

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

interface EligibleOrdersApiService {

    @GET("automated_customer_support/eligible_orders")
    suspend fun fetchEligibleOrders(): EligibleOrdersResponse

    /**
     * The body comes wrapped in a Response, so HTTP error statuses arrive as values rather than as
     * errors.
     */
    @GET("automated_customer_support/eligible_orders")
    fun fetchEligibleOrdersSingle(): Single<Response<EligibleOrdersResponse>>
}
