/*
 * Holds one shipping option: ids and texts, price in cents, availability, and an optional
 * localized price.
 */
package com.zenvavex.goat.repo.commons.model

import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity

data class ShippingServiceLevel(
    val id: String,
    val name: String,
    val estimation: String?,
    val description: String?,
    val priceCents: Int,
    val available: Boolean,
    val localizedPriceCents: LocalizedCurrencyEntity?,
)
