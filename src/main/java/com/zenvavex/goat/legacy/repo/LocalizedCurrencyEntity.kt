package com.zenvavex.goat.legacy.repo

import java.io.Serializable

/**
 * Either amount may be null, and amountUsdCents is an Int, unlike amount.
 */
data class LocalizedCurrencyEntity(
    val currency: String,
    val amount: Long?,
    val amountUsdCents: Int?
) : Serializable {
    // Always false: checked against an empty string
    val ca: Boolean = "".isNotEmpty()
}
