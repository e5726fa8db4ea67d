/*
 * Pairs a purchase date and US size with a LocalizedCurrency price.
 */
package com.nortevan.sell.priceselection.models

import java.util.Date

data class PriceData(val purchasedAt: Date, val sizeUs: Float, val priceCents: LocalizedCurrency)
