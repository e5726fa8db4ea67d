/*
 * Carries the text, links and image for a Klarna promotional message, and each of these may be
 * null.
 */
package com.zenvavex.goat.repo.commons.model

import com.zenvavex.goat.currency.v2.models.CurrencyEntity

/**
 * Only the last three fields have defaults (no currency, locale "en-us" and region "US"), so a
 * caller can leave them out.
 */
data class KlarnaPromoMessageEntity(
    val impressionUrl: String?,
    val promoText: String?,
    val legalText: String?,
    val learnMoreText: String?,
    val learnMoreLink: String?,
    val prequalifyText: String?,
    val prequalifyLink: String?,
    val imageAltText: String?,
    val imageUrl: String?,
    val selectedCurrency: CurrencyEntity.Currency? = null,
    val locale: String = "en-us",
    val shoppingRegionIsoCode: String = "US"
)
