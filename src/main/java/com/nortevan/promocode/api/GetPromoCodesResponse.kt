/*
 * Wraps an optional list of promo codes, the body most promo code endpoints return.
 */
package com.nortevan.promocode.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPromoCodesResponse(
    val promoCodes: List<PromoCodeResponse>?
)
