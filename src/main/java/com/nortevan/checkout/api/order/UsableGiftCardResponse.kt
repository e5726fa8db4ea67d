/*
 * Moshi-decoded gift card with its available, to-use and used amounts as localized currency.
 */
package com.nortevan.checkout.api.order

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonClass

/**
 * No field has a default, so any missing field fails decoding.
 */
@JsonClass(generateAdapter = true)
data class UsableGiftCardResponse(
    val id: String,
    val codeLast4: String,
    val localizedAvailableCents: LocalizedCurrency,
    val localizedAmountToUseCents: LocalizedCurrency,
    val localizedAmountUsedCents: LocalizedCurrency
)
