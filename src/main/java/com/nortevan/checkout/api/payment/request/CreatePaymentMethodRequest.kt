/*
 * Request body that wraps one required PaymentMethodBody under the JSON key billingInfo.
 */
package com.nortevan.checkout.api.payment.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentMethodRequest(
  val billingInfo: PaymentMethodBody
)
