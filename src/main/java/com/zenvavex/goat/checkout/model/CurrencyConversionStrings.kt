package com.zenvavex.goat.checkout.model

/**
 * Container for formatted price values.
 */
data class CurrencyConversionStrings(
    val currentPrice: String?,
    val price: String,
    val instantShipPrice: String?,
    val taxPrice: String?,
    val processingFee: String?,
    val shippingPrice: String,
    val duty: String?,
    val estimatedVAT: String?,
    val creditsToUse: String?,
    val creditsToUseUSD: String?,
    val creditsToUseCalculation: String?,
    val finalPrice: String,
    val finalPriceOfferApprox: String?,
    val promoCodeValue: String?,
    val listPriceCents: String?,
    val instantShipMarkupFeeCents: String?,
    val surchargeFeeCents: String?,
    val giftCardValueToUse: String?
)
