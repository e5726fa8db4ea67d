/*
 * Holds one shipping option offered at checkout, with its price in cents, a localized price entity
 * and an optional preformatted display price that defaults to null.
 */
package com.zenvavex.goat.checkout.model

import com.zenvavex.goat.enums.api.ShippingSelection
import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity

data class ShippingMethod(
    val id: ShippingSelection,
    val name: String,
    val estimation: String?,
    val description: String?,
    val priceCents: Int,
    val available: Boolean,
    val localizedPriceCents: LocalizedCurrencyEntity,
    val displayPrice: String? = null
)
