/*
 * Declares the Retrofit endpoints for listing, fetching, tracking and updating orders. Each is a
 * suspend function whose JSON response is decoded into the matching response type. searchQuery is
 * nullable, and Retrofit leaves a null query parameter out of the URL.
 */
package com.nortevan.orders.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrdersApiService {
  @GET("orders")
  suspend fun getOrders(
    @Query("filter") filter: String,
    @Query("query") searchQuery: String?,
    @Query("page") page: Int,
  ): OrdersListResponse  
  
  @GET("orders/{orderNumber}")
  suspend fun getOrder(
    @Path("orderNumber") orderNumber: String
  ): OrderResponse

  @GET("orders/{orderNumber}/progress")
  suspend fun getOrderProgress(
    @Path("orderNumber") orderNumber: String
  ): List<OrderProgressResponse>
  
  /**
   * The function declares no return type, so any response body is not decoded.
   */
  @PUT("orders/{orderNumber}/update_status")
  suspend fun updateOrderProgress(
    @Path("orderNumber") orderNumber: String,
    @Body updateOrderStatusRequest: UpdateOrderStatusRequest
  )

  @GET("orders/in_progress_orders")
  suspend fun getOrdersInProgress(
    @Query("page") page: Int,
  ): OrdersInProgressListResponse
}
