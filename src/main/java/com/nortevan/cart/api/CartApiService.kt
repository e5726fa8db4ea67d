/*
 * Declares the cart HTTP endpoints as Retrofit suspend functions: reading, adding and removing
 * items, conditional items, accepting changes and starting buy, checkout and update. The four
 * status and order reads return a CartCheckoutOrderResponse. The item-changing calls return the
 * resulting CartResponse. asyncBuy, asyncCheckout and asyncUpdate return no value, so their
 * outcome is not in the reply.
 */
package com.nortevan.cart.api

import com.nortevan.checkout.api.order.alipay.AlipayClientSecretResponse
import com.nortevan.checkout.api.order.request.UpdateOrderRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CartApiService {
    /**
     * Returns nothing; a non-success HTTP status surfaces as an exception thrown from the suspend
     * call.
     */
    @PUT("cart/async_buy")
    suspend fun asyncBuy(@Body request: CartBuyRequest)

    @GET("cart/checkout_status")
    suspend fun getCheckoutStatus(): CartCheckoutOrderResponse

    @GET("cart/update_status")
    suspend fun getUpdateStatus(): CartCheckoutOrderResponse

    /**
     * The number is sent as the query parameter number, for example
     * cart/purchase_status?number=123.
     */
    @GET("cart/purchase_status")
    suspend fun getPurchaseStatus(@Query("number") number: String): CartCheckoutOrderResponse

    @GET("cart_orders/{cartOrderNumber}")
    suspend fun getCompletedCartOrder(
        @Path("cartOrderNumber") cartOrderNumber: String,
    ): CartCheckoutOrderResponse

    @POST("cart/alipay")
    suspend fun alipay(@Body request: UpdateOrderRequest.AliPayV2): AlipayClientSecretResponse

    @GET("cart")
    suspend fun getCart(
        @Query("countryCode") countryCode: String,
    ): CartResponse

    @POST("cart/items")
    suspend fun addCartItem(
        @Body request: AddCartItem,
    ): CartResponse

    /**
     * The item id fills the path segment, and reason is always sent as a query parameter.
     */
    @DELETE("cart/items/{cartItemId}")
    suspend fun removeCarItem(
        @Path("cartItemId") cartItemId: String,
        @Query("reason") reason: String,
    ): CartResponse

    /**
     * Retrofit omits a query parameter whose value is null, so either product id may be left out
     * of the request.
     */
    @GET("cartable")
    suspend fun cartable(
        @Query("countryCode") countryCode: String,
        @Query("productTemplateId") productTemplateId: String?,
        @Query("productId") productId: String?,
    ): List<CartableResponse>

    @POST("cart/items/create_conditional_item")
    suspend fun addConditionalItem(
        @Body request: AddConditionalCartItem,
    ): CartResponse

    @POST("cart/accept_changes")
    suspend fun acceptChanges(
        @Body request: AcceptChangesRequest,
    ): CartResponse

    @POST("cart/async_checkout")
    suspend fun asyncCheckout(
        @Body cartOrder: CartOrderRequest,
    )

    @PUT("cart/async_update")
    suspend fun asyncUpdate(
        @Body request: UpdateCartItemRequest,
    )
}
