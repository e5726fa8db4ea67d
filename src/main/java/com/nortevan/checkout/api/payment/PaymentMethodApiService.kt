/*
 * Retrofit interface for the payment-method endpoints. It creates, reads, updates and deletes
 * stored billing entries, checks a payment method against the current order, verifies billing for
 * an order or for the cart, and lists the methods that are available. Every call is a suspend
 * function that returns the decoded body, and Retrofit raises a non-success status as an
 * exception.
 */
package com.nortevan.checkout.api.payment

import com.nortevan.checkout.api.payment.request.CreatePaymentMethodRequest
import com.nortevan.checkout.api.payment.request.PaymentEligibilityAndAvailabilityRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentMethodApiService {
  @GET("billing_infos") suspend fun getSupportedPaymentMethods(): SupportedPaymentMethodsResponse

  @GET("billing_infos/{id}") suspend fun getPaymentMethod(@Path("id")
      id: Int): PaymentMethodResponse

  @POST("billing_infos") suspend fun createPaymentMethod(@Body request: CreatePaymentMethodRequest):
      PaymentMethodResponse

  @PUT("billing_infos/{id}") suspend fun updatePaymentMethod(@Path("id")
      id: Int, @Body request: CreatePaymentMethodRequest): PaymentMethodResponse

  @DELETE("billing_infos/{billingInfoId}") suspend fun deletePaymentMethod(@Path("billingInfoId") paymentMethodId:
      Int): PaymentMethodResponse

  @POST("payments_availability/validate") suspend fun isPaymentMethodValidForCurrentOrder(@Body
      request: PaymentEligibilityAndAvailabilityRequest):
      ValidatePaymentMethodResponse

  /**
   * The token goes as the cvcUpdateToken query parameter with no body, and the order number fills
   * the path.
   */
  @POST("orders/{orderNumber}/verify_billing") suspend fun verifyBilling(@Path("orderNumber") orderNumber: String,
      @Query("cvcUpdateToken") tokenId: String): VerifyBillingResponse

  @POST("cart_order/verify_billing") suspend fun cartVerifyBilling(@Query("cvcUpdateToken")
      tokenId: String): VerifyBillingResponse

  /**
   * Uses the same request type as the validate call.
   */
  @POST("payments_availability/list_available_payment_methods")
  suspend fun getAvailablePaymentMethods(@Body request:
      PaymentEligibilityAndAvailabilityRequest): AvailablePaymentMethodsResponse
}
