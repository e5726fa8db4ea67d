/*
 * Response body for building a reservation, parsed with Moshi; its breakdown and Money fields
 * reuse GetReservationResponse's nested types.
 */
package com.nortevan.orderreservation.api

import com.squareup.moshi.JsonClass

/**
 * Codegen adapter: only productTemplateSlug may be null or absent; any other missing field fails
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class BuildReservationResponse(
    val reservationId: String,
    val productTemplateSlug: String?,
    val size: String,
    val priceCents: Long,
    val shippingCents: Long,
    val taxCents: Long,
    val finalPriceCents: Long,
    val internationalNote: String,
    val breakdown: List<GetReservationResponse.OrderBreakdownLineItem>,
    val shipping: GetReservationResponse.Money,
    val finalPrice: GetReservationResponse.Money,
)
