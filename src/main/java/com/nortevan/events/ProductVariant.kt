/*
 * Pairs a product's lowest and retail prices in cents with optional localized forms of each.
 */
package com.nortevan.events

import com.nortevan.producttemplate.LocalizedCurrency

data class ProductVariant(
    val productId: String,
    val lowestPriceCents: Long,
    val localizedLowestPriceCents: LocalizedCurrency?,
    val retailPriceCents: Long,
    val localizedRetailPriceCents: LocalizedCurrency?
)
