/*
 * Describes the JSON body for creating an order: a wrapper holding one Order whose fields are all
 * optional, with the nullable ones defaulting to null.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrderRequest(val order: Order) {
  /**
   * Property names serve as JSON keys, except isDirectPurchase, which uses directPurchase, and
   * paymentMethodId, which uses billingInfoId; androidPayEnabled and includeCredits default to
   * true, and useShippingOptions defaults to false.
   */
  @JsonClass(generateAdapter = true)
  data class Order(
    val wantId: Int? = null,
    val productTemplateId: Int? = null,
    val size: String? = null,
    val boxCondition: String? = null,
    val productId: Int? = null,
    val addressId: Int? = null,
    val androidPayEnabled: Boolean = true,
    val includeCredits: Boolean = true,
    val creditsToUseCents: Int? = null,
    @Json(name = "directPurchase")
    val isDirectPurchase: Boolean? = null,
    val autoConsign: Boolean? = null,
    val instantShip: Boolean? = null,
    val expectedPriceCents: Int? = null,
    val shippingServiceLevel: String? = null,
    @Json(name = "billingInfoId")
    val paymentMethodId: Int? = null,
    val useShippingOptions: Boolean = false,
  )
}
