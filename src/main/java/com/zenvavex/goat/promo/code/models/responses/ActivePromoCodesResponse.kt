/*
 * Gson model for one activated promo code, with its activation time and active flag.
 */
package com.zenvavex.goat.promo.code.models.responses

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Each field is nullable, so a key missing from the JSON leaves that property null, and property
 * names differ from the JSON keys they map.
 */
data class ActivePromoCodesResponse(
    @SerializedName("promoCodeId")
    val id: Int?,
    @SerializedName("promoCodeLedgerId")
    val ledgerId: Int?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("activatedAt")
    val activationTime: DateTime?,
    @SerializedName("isActive")
    val isActive: Boolean?
)
