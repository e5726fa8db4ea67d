/*
 * Declares the reservation-lookup body as nested data classes, each marked for Moshi to supply an
 * adapter. Pricing appears both as raw cent counts and as Money values with a currency code, and
 * BuildReservationResponseJsonAdapter reuses the line-item and Money types.
 */
package com.nortevan.orderreservation.api

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class GetReservationResponse(
    val reservation: Reservation
) {
    @JsonClass(generateAdapter = true)
    data class Reservation(
        val id: String,
        val status: String,
        val productTemplateSlug: String?,
        val size: String,
        val priceCents: Long,
        val shippingCents: Long,
        val taxCents: Long,
        val finalPriceCents: Long,
        val orderNumber: String,
        val createdAt: Instant,
        val addressId: String,
        val billingInfoId: String,
        val internationalNote: String,
        val breakdown: List<OrderBreakdownLineItem>,
        val shipping: Money,
        val finalPrice: Money
    )

    @JsonClass(generateAdapter = true)
    data class OrderBreakdownLineItem(
        val type: String,
        val amount: Money
    )

    @JsonClass(generateAdapter = true)
    data class Money(
        val cents: Long,
        val currencyCode: String
    )
}
