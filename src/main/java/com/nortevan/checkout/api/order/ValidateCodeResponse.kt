package com.nortevan.checkout.api.order

import com.squareup.moshi.JsonClass

/**
 * Result of validating a gift card code.
 * Shape: `{ giftCardCode, giftCardId, availableBalanceCents, giftCardBalance: { currency, amountCents, amountCentsUsd } }`.
 */
@JsonClass(generateAdapter = true)
data class ValidateCodeResponse(
    val giftCardCode: String,
    val giftCardId: String,
    val availableBalanceCents: Int,
    val giftCardBalance: LocalizedCurrency
) {
    /**
     * Every field is nullable, so missing or null members parse as null, but the balance object
     * itself is required.
     */
    @JsonClass(generateAdapter = true)
    data class LocalizedCurrency(
        val currency: String?,
        val amountCents: Long?,
        val amountCentsUsd: Long?
    )
}
