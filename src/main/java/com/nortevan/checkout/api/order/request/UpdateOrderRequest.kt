/*
 * Models the JSON bodies for updating an order as a sealed hierarchy of five variants, each with
 * its own Moshi codegen adapter. PromoCode and Info nest their fields under an order key, while
 * the three payment variants are flat.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class UpdateOrderRequest {

    @JsonClass(generateAdapter = true)
    data class PromoCode(val order: PromoCodeRequestInfo) : UpdateOrderRequest() {
        /**
         * promoCodeLedgerId has no default, so it must be passed even when null; the flags default
         * to keeping the promo code and including credits.
         */
        @JsonClass(generateAdapter = true)
        data class PromoCodeRequestInfo(
            val promoCodeLedgerId: Int?,
            val removePromoCode: Boolean = false,
            val includeCredits: Boolean = true
        )
    }

    @JsonClass(generateAdapter = true)
    data class Info(val order: Order,
                    val accessPointId: String?,
                    val deliveryType: String?) : UpdateOrderRequest() {
        /**
         * paymentMethodId is read and written under the JSON key billingInfoId; every other key
         * matches its property name.
         */
        @JsonClass(generateAdapter = true)
        data class Order(val addressId: Int? = null,
                         val shippingServiceLevel: String? = null,
                         val includeCredits: Boolean = true,
                         val creditsToUseCents: Int? = null,
                         val autoConsign: Boolean? = null,
                         val autoOpenCvvDialog: Boolean = false,
                         @Json(name = "billingInfoId") val paymentMethodId: Int? = null,
                         val updateCurrency: Boolean = true,
                         val shippingOptionId: Int? = null)
    }

    @JsonClass(generateAdapter = true)
    data class Giropay(val stripeToken: String?, val retry: Boolean) : UpdateOrderRequest()

    @JsonClass(generateAdapter = true)
    data class AliPay(val stripeToken: String?, val retry: Boolean) : UpdateOrderRequest()

    @JsonClass(generateAdapter = true)
    data class AliPayV2(val finalPriceCents: Long) : UpdateOrderRequest()
}
