/*
 * Holds one promo code's texts, code, cent-based price thresholds, expiration, currencies and
 * flags; several flags and both instants are nullable, so unknown stays distinct from false.
 */
package com.nortevan.promocode

import java.time.Instant

data class PromoCode(
    val title: String,
    val shortTitle: String,
    val description: String,
    val code: String,
    val minimumPurchasePriceCents: Int,
    val valuePriceCents: Int,
    val expiration: Instant?,
    val autoApply: Boolean?,
    val supportedCurrencies: List<String>,
    val activatedAt: Instant?,
    val isActive: Boolean?,
    val promoCodeLedgerId: Int,
    val showPromoCodeBanner: Boolean?,
) {
    companion object {
        const val CART_ORDER = "cart_order"
        const val NONE_ID = -100
    }
}
