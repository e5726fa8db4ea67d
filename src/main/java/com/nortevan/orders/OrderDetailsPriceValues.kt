/*
 * Groups an order's price figures, each kept as a String rather than a number, so callers must
 * parse them before any arithmetic; most field names end in Cents.
 */
package com.nortevan.orders

data class OrderDetailsPriceValues(
    val shippingCents: String,
    val creditCents: String,
    val priceCents: String,
    val finalPriceCents: String,
    val taxCents: String,
    val processingFeeCents: String,
    val vatCents: String,
    val applicableCosts: String,
    val listPriceCents: String,
    val surchargeFeeCents: String,
    val totalRefundedCents: String,
    val promoCodeCents: String,
    val giftCardCents: String,
    val amountMadeCents: String,
    val upgradePriceCents: String,
    val upgradeFinalPriceCents: String,
    val upgradeRefundedCents: String,
    val upgradeGOATCredits: String,
    val upgradeTaxPriceCents: String
)
