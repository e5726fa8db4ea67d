/*
 * Builds the body for applying or removing a promo code, nested under "order", with includeCredits
 * left at its default of true.
 */
package com.zenvavex.goat.api.request.orders

import com.google.gson.annotations.SerializedName

class UpdatePromoCode(
    promoCodeLedgerId: Int? = null,
    removePromoCode: Boolean = false,
) {
    /**
     * The constructor parameters are not stored as fields, so this body is the only thing
     * serialized.
     */
    @SerializedName("order")
    val body = PromoCodeRequestInfo(promoCodeLedgerId, removePromoCode)

    data class PromoCodeRequestInfo(
        @SerializedName("promoCodeLedgerId") val promoCodeLedgerId: Int?,
        @SerializedName("removePromoCode") val removePromoCode: Boolean = false,
        @SerializedName("includeCredits") val includeCredits: Boolean = true,
    )
}
