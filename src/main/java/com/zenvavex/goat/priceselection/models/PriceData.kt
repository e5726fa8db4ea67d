/*
 * Records one price entry: its purchase time, US size and localized price.
 */
package com.zenvavex.goat.priceselection.models

import java.util.Date

data class PriceData(
    val purchasedAt: Date,
    val sizeUs: Float,
    val priceCents: LocalizedCurrency
)
