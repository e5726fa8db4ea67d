package com.zenvavex.goat.user.offers.presentation.mapper

/**
 * Localized price amounts that, when given, are shown for an offer
 * instead of the amounts carried by the offer response itself.
 *
 * @property localizedHighestOfferCents The highest offer amount, localized.
 * @property localizedLowestPriceCents The lowest price, localized.
 * @property localizedOfferAmountCents The offer amount, localized.
 */
data class CurrentOffer(
    val localizedHighestOfferCents: Long?,
    val localizedLowestPriceCents: Long?,
    val localizedOfferAmountCents: Long?,
)
