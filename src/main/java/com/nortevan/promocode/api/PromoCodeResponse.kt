/*
 * Describes one promo code from the server, with every field nullable so absent or null JSON
 * values decode without error; amounts are integer cents and times are Instants.
 */
package com.nortevan.promocode.api

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class PromoCodeResponse(
    val promoCodeLedgerId: Int?,
    val title: String?,
    val shortTitle: String?,
    val description: String?,
    val code: String?,
    val minimumPurchasePriceCents: Int?,
    val valuePriceCents: Int?,
    val expiration: Instant?,
    val autoApply: Boolean?,
    val supportedCurrencies: List<String>?,
    val activatedAt: Instant?,
    val isActive: Boolean?,
    val showPromoCodeBanner: Boolean?,
    val isRedeemed: Boolean?,
    val redeemedAt: Instant?,
)
