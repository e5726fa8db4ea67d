/*
 * Pairs an offer amount in cents with its offer type.
 */
package com.nortevan.offers.priceselection

data class PriceSelectionOffer(val offerAmountCents: Long, val offerType: OfferType)
