/*
 * Gson model for one promo code's terms: titles, description, minimum purchase and value amounts
 * in cents, expiration, supported currencies and display flags.
 */
package com.zenvavex.goat.promo.code.models.responses

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * All fields are nullable, so callers must handle any key absent from the JSON; id, ledgerId and
 * minPurchasePriceCents read differently named keys.
 */
data class PromoCodeDetailsResponse(
    @SerializedName("promoCodeId")
    val id : Int?,
    @SerializedName("promoCodeLedgerId")
    val ledgerId : Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("minimumPurchasePriceCents")
    val minPurchasePriceCents: Int?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("expiration")
    val expiration: DateTime?,
    @SerializedName("autoApply")
    val autoApply: Boolean?,
    @SerializedName("valuePriceCents")
    val valuePriceCents: Int?,
    @SerializedName("shortTitle")
    val shortTitle: String?,
    @SerializedName("supportedCurrencies")
    val supportedCurrencies: List<String>?,
    @SerializedName("showPromoCodeBanner")
    val showPromoCodeBanner: Boolean?,
)
