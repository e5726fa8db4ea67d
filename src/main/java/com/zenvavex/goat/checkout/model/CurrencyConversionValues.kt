package com.zenvavex.goat.checkout.model

/**
 * Raw numeric price values.
 */
data class CurrencyConversionValues(
    val price: Long,
    val instantShipPrice: Long?,
    val taxPrice: Long?,
    val processingFee: Long?,
    val shippingPrice: Long,
    val duty: Long?,
    val estimatedVAT: Long?,
    val creditsToUsePrice: Long?,
    val creditsToUseUSDPrice: Int?,
    val finalPrice: Long,
    val promoCodeValueCents: Long?,
    val listPriceCents: Long?,
    val instantShipMarkupFeeCents: Long?,
    val surchargeFeeCents: Long?,
    val giftCardValueToUse: Long?
)
