/*
 * Declares the Retrofit GET endpoints for a paged, filterable orders list, one order's details and
 * that order's progress steps.
 */
package com.nortevan.user.orders

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OrdersApi {
    @GET("orders")
    suspend fun getOrdersList(
        @Query("filter") filter: String?,
        @Query("query") searchQuery: String?,
        @Query("page") page: Int,
    ): OrdersListResponse

    /**
     * Retrofit substitutes orderNumber into the path segment, URL-encoding it by default.
     */
    @GET("orders/{orderNumber}")
    suspend fun getOrderResponse(@Path("orderNumber") orderNumber: String): OrderDetails

    @GET("orders/{orderNumber}/progress")
    suspend fun getOrderProgress(@Path("orderNumber") orderNumber: String): List<Any>
}
