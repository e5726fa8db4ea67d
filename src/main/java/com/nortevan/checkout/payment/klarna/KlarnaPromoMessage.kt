/*
 * Holds the texts, links, image details and currency code of a Klarna promo message.
 */
package com.nortevan.checkout.payment.klarna

/**
 * Every field defaults to null, so any may be omitted.
 */
data class KlarnaPromoMessage(
    val impressionUrl: String? = null,
    val promoText: String? = null,
    val legalText: String? = null,
    val learnMoreText: String? = null,
    val learnMoreLink: String? = null,
    val prequalifyText: String? = null,
    val prequalifyLink: String? = null,
    val imageAltText: String? = null,
    val imageUrl: String? = null,
    val supportedCurrencyIso: String? = null
)
