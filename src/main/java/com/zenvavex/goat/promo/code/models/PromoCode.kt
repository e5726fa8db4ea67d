/*
 * Holds a promo code's details, and every field has a default, so an empty PromoCode can be built.
 */
package com.zenvavex.goat.promo.code.models

import org.joda.time.DateTime

data class PromoCode(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val minPurchaseCents: Int? = null,
    val code: String? = null,
    val expiration: DateTime? = null,
    val autoApply: Boolean? = null,
    val valueCents: Int? = null,
    val shortTitle: String? = null,
    val supportedCurrencies: List<String>? = null,
    val isExpirationVisible: Boolean = true,
    val showPromoCodeBanner: Boolean? = true
) {
    companion object {
        /**
         * The id that toPromoCode assigns when the response has no ledgerId.
         */
        const val NONE_ID = -100
    }
}
