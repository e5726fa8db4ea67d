/*
 * Groups offer limits and past sale prices; every top-level field is nullable, so callers must
 * handle absent data.
 */
package com.zenvavex.goat.repo.commons.model

import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import java.util.Date

data class OfferDataEntity(
    val priceData: List<PriceDataEntity>?,
    val minimumOfferCents: LocalizedCurrencyEntity?,
    val maximumOfferCents: LocalizedCurrencyEntity?,
    val lowestPriceCents: LocalizedCurrencyEntity?,
    val highestOfferCents: LocalizedCurrencyEntity?,
    val priceIncrementsCents: LocalizedCurrencyEntity?
) {
    /**
     * One past sale: purchase time, US size as a Float and its localized price.
     */
    data class PriceDataEntity(
        val purchasedAt: Date,
        val sizeUs: Float,
        val priceCents: LocalizedCurrencyEntity
    )
}
