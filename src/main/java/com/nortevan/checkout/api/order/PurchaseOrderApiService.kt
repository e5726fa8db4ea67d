/*
 * Declares the checkout order endpoints as suspend Retrofit calls, and Retrofit turns each method
 * into an HTTP request under its base URL. Most calls target one order through the orderNumber
 * path segment and return a full PurchaseOrderResponse, so a caller can replace its order state
 * with the server's after each change. The payment-provider calls return their own session, token
 * or client-secret objects instead. The cart endpoints at the end repeat the Klarna, PayPal and
 * Afterpay order calls, but take no order number.
 */
package com.nortevan.checkout.api.order

import com.nortevan.checkout.api.order.afterpay.AfterpayTokenResponse
import com.nortevan.checkout.api.order.alipay.AlipayClientSecretResponse
import com.nortevan.checkout.api.order.klarna.KlarnaSessionRequestBody
import com.nortevan.checkout.api.order.klarna.KlarnaSessionResponse
import com.nortevan.checkout.api.order.paypal.PayPalSessionRequest
import com.nortevan.checkout.api.order.paypal.PayPalSessionResponse
import com.nortevan.checkout.api.order.request.BuyProductRequest
import com.nortevan.checkout.api.order.request.CreateOrderRequest
import com.nortevan.checkout.api.order.request.GiftCardIdRequest
import com.nortevan.checkout.api.order.request.UpdateOrderRequest
import com.nortevan.checkout.api.order.request.ValidateCodeRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PurchaseOrderApiService {

    @PUT("orders/{orderNumber}/buy")
    suspend fun buyProduct(
        @Path("orderNumber") orderNumber: String,
        @Body request: BuyProductRequest
    ): PurchaseOrderResponse

    /**
     * Both updateOrder overloads use the same PUT path and differ only in body type, so the
     * request class chosen at the call site decides which JSON the server receives.
     */
    @PUT("orders/{orderNumber}")
    suspend fun updateOrder(
        @Path("orderNumber") orderNumber: String,
        @Body request: UpdateOrderRequest.Info
    ): PurchaseOrderResponse

    @PUT("orders/{orderNumber}")
    suspend fun updateOrder(
        @Path("orderNumber") orderNumber: String,
        @Body request: UpdateOrderRequest.PromoCode
    ): PurchaseOrderResponse

    @PUT("orders/{orderNumber}/giropay")
    suspend fun giropay(
        @Path("orderNumber") orderNumber: String,
        @Body request: UpdateOrderRequest.Giropay
    ): PurchaseOrderResponse

    @PUT("orders/{orderNumber}/alipay_v2")
    suspend fun alipay(
        @Path("orderNumber") orderNumber: String,
        @Body request: UpdateOrderRequest.AliPayV2
    ): AlipayClientSecretResponse

    /**
     * The price and both redirect URLs are sent as query parameters on a POST with no body; the
     * price is in cents, so 12.50 is passed as 1250.
     */
    @POST("orders/{orderNumber}/afterpay")
    suspend fun createAfterpayToken(
        @Path("orderNumber") orderNumber: String,
        @Query("finalPriceCents") finalPriceCents: Long,
        @Query("redirectConfirmUrl") redirectConfirmUrl: String,
        @Query("redirectCancelUrl") redirectCancelUrl: String
    ): AfterpayTokenResponse

    @POST("orders/{orderNumber}/klarna")
    suspend fun createKlarnaSession(
        @Path("orderNumber") orderNumber: String,
        @Body requestBody: KlarnaSessionRequestBody
    ): KlarnaSessionResponse

    @POST("orders/{orderNumber}/paypal")
    suspend fun createPayPalV2Session(
        @Path("orderNumber") orderNumber: String,
        @Body request: PayPalSessionRequest
    ): PayPalSessionResponse

    /**
     * The parameter is named id, but it fills the {orderNumber} segment, so callers must pass the
     * order number here.
     */
    @GET("orders/{orderNumber}")
    suspend fun getOrder(
        @Path("orderNumber") id: String
    ): PurchaseOrderResponse

    /**
     * Returns a bare list rather than a wrapper object; type is sent unchanged as the type query
     * parameter.
     */
    @GET("orders/{orderNumber}/shipping_options")
    suspend fun loadShippingOptions(
        @Path("orderNumber") orderNumber: String,
        @Query("type") type: String
    ): List<ShippingOptionResponse>

    @POST("orders")
    suspend fun createOrder(@Body request: CreateOrderRequest): PurchaseOrderResponse

    /**
     * Takes the same CreateOrderRequest as createOrder; only the endpoint path differs.
     */
    @POST("orders/create_for_product_template")
    suspend fun createProductTemplateOrder(
        @Body request: CreateOrderRequest
    ): PurchaseOrderResponse

    @POST("orders/{orderNumber}/add_gift_card")
    suspend fun addGiftCard(
        @Path("orderNumber") orderNumber: String, @Body request: GiftCardIdRequest
    ): PurchaseOrderResponse

    @HTTP(method = "DELETE", path = "orders/{orderNumber}/remove_gift_card", hasBody = true)
    suspend fun removeGiftCard(
        @Path("orderNumber") orderNumber: String, @Body request: GiftCardIdRequest
    ): PurchaseOrderResponse

    @POST("gift-card/validate-code")
    suspend fun validateGiftCardCode(@Body request: ValidateCodeRequest): ValidateCodeResponse

    /**
     * Sends no body; the primary order id in the query string is the only input.
     */
    @POST("orders/create_for_shipping_add_on_order")
    suspend fun upgradeOrderShipping(
        @Query("primaryOrderId") primaryOrderId: String
    ): PurchaseOrderResponse

    @POST("cart/klarna")
    suspend fun createCartKlarnaSession(
        @Body requestBody: KlarnaSessionRequestBody
    ): KlarnaSessionResponse

    @POST("cart/paypal")
    suspend fun createCartPayPalV2Session(
        @Body request: PayPalSessionRequest
    ): PayPalSessionResponse

    /**
     * Same query parameters as createAfterpayToken, without an order number in the path.
     */
    @POST("cart/afterpay")
    suspend fun createCartAfterPayToken(
        @Query("finalPriceCents") finalPriceCents: Long,
        @Query("redirectConfirmUrl") redirectConfirmUrl: String,
        @Query("redirectCancelUrl") redirectCancelUrl: String,
    ): AfterpayTokenResponse
}
