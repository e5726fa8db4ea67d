/*
 * Moshi model of the Affirm promo reply, where promo and its ala both default to null.
 */
package com.nortevan.checkout.api.payment.affirm

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmPromoMessageResponse(
    val promo: Promo? = null,
) {
    @JsonClass(generateAdapter = true)
    data class Promo(
        val ala: String? = null,
    )
}
