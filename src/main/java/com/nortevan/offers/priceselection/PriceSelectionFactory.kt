/*
 * Converts a GetOfferDataResponse into PriceSelectionData through createData. createData first
 * computes the maximum, which drops to 100 cents below the product price when buy-now is available
 * and isOAPT is false. It then reads the minimum, builds the offer list and derives the suggested
 * amount. The suggestion uses the already-adjusted maximum, so that order matters; the helpers
 * share no state.
 */
package com.nortevan.offers.priceselection

import com.nortevan.protos.buying.offers_data.api.v1.GetOfferDataResponse

/**
 * Returns the bound that is crossed, or else the price unchanged; if min exceeds max, the max
 * check runs first and wins.
 */
private fun clampPrice(
    projectedPrice: Long,
    minOfferAmountCents: Long,
    maxOfferAmountCents: Long
): Long {
    return when {
        projectedPrice > maxOfferAmountCents -> maxOfferAmountCents
        projectedPrice < minOfferAmountCents -> minOfferAmountCents
        else -> projectedPrice
    }
}

/**
 * Adds offers in the order top, good, lowest, new and skips null fields. The top offer is left out
 * when it equals the user's active offer price; a null price never matches, so the top offer is
 * then kept.
 */
private fun GetOfferDataResponse.buildOffers(usersOfferPrice: Long?): List<PriceSelectionOffer> {
    val offers: MutableList<PriceSelectionOffer> = mutableListOf()

    if (top_offer_amount_cents != null && top_offer_amount_cents!!.amount_usd_cents != usersOfferPrice) {
        offers += PriceSelectionOffer(
            top_offer_amount_cents!!.amount_usd_cents.toLong(),
            offerType = OfferType.TOP_OFFER
        )
    }

    if (good_offer_amount_cents != null) {
        offers += PriceSelectionOffer(
            good_offer_amount_cents!!.amount_usd_cents.toLong(),
            offerType = OfferType.GOOD_OFFER
        )
    }

    if (lowest_offer_amount_cents != null) {
        offers += PriceSelectionOffer(
            lowest_offer_amount_cents!!.amount_usd_cents.toLong(),
            offerType = OfferType.LOWEST_OFFER
        )
    }

    if (new_offer_amount_cents != null) {
        offers += PriceSelectionOffer(
            new_offer_amount_cents!!.amount_usd_cents.toLong(),
            offerType = OfferType.NEW_OFFER
        )
    }

    return offers
}

// Picks the initially suggested offer amount in cents, kept within the allowed range.
private fun computeSuggestedOffer(
    productPrice: Long,
    isButtonBuyNowActive: Boolean,
    topOffer: Long?,
    maxOfferAmountCents: Long,
    minOfferAmountCents: Long,
    isOAPT: Boolean,
): Long {
    return when {
        // With isOAPT set, the result is 50,000 whatever the bounds, and it is not clamped.
        isOAPT -> 50_000
        topOffer != null -> {
            // Example: a buy-now product of 20000 gives a max of 19900; a top offer of 19900 is
            // exactly 100 below the product, so the projection is 18900 before clamping. A top
            // offer of 5000 instead yields minOf(5100, 19900) = 5100.
            if (topOffer >= maxOfferAmountCents) {
                val projectedPrice = when {
                    productPrice > 0 && productPrice - topOffer == 100L -> topOffer - 1000
                    productPrice > 0 -> productPrice - 1000
                    else -> maxOfferAmountCents - 1000
                }
                clampPrice(projectedPrice, minOfferAmountCents, maxOfferAmountCents)
            } else minOf(topOffer + 100, maxOfferAmountCents)
        }
        // With no top offer, a buy-now product of 15000 suggests 13000, and otherwise 10000 is
        // used; both are clamped.
        productPrice > 0 -> clampPrice(
            if (isButtonBuyNowActive) productPrice - 2000
            else 10000, minOfferAmountCents, maxOfferAmountCents
        )
        // With no top offer and no positive product price, the result is 10000, capped at the
        // maximum.
        maxOfferAmountCents > 10_000 -> 10_000
        else -> maxOfferAmountCents
    }
}

private fun computeMaxOffer(
    maxOfferAmount: Long,
    productPrice: Long,
    isBuyNowAvailable: Boolean,
    isOAPT: Boolean,
): Long {
    // Example: a max of 50000 and a product of 30000 give 29900, so offers stay below the buy-now
    // price.
    return if (productPrice > 0 && isBuyNowAvailable && !isOAPT) minOf(maxOfferAmount, productPrice - 100)
    else maxOfferAmount
}

fun GetOfferDataResponse.createData(
    userAcronym: String,
    productPrice: Long,
    activeOfferPrice: Long?,
    isBuyNowAvailable: Boolean,
    isIntroMode: Boolean,
    isOAPT: Boolean,
): PriceSelectionData {
    val maxOfferAmount: Long = computeMaxOffer(
        maxOfferAmount = maximum_offer_amount_cents.amount_usd_cents.toLong(),
        productPrice = productPrice,
        isBuyNowAvailable = isBuyNowAvailable,
        isOAPT = isOAPT
    )

    val minOfferAmount: Long = minimum_offer_amount_cents.amount_usd_cents.toLong()
    val offers: List<PriceSelectionOffer> = buildOffers(activeOfferPrice)
    // A missing active offer is reported as 0.
    val usersOfferAmount: Long = activeOfferPrice ?: 0L
    val topOfferAmount: Long? = top_offer_amount_cents?.amount_usd_cents
    val suggestedOffer: Long = computeSuggestedOffer(
        productPrice = productPrice,
        isButtonBuyNowActive = isBuyNowAvailable,
        topOffer = topOfferAmount,
        maxOfferAmountCents = maxOfferAmount,
        minOfferAmountCents = minimum_offer_amount_cents.amount_usd_cents.toLong(),
        isOAPT = isOAPT
    )

    val response: PriceSelectionData = PriceSelectionData(
        minOfferAmountCents = minOfferAmount,
        maxOfferAmountCents = maxOfferAmount,
        isIntroMode = isIntroMode,
        offers = offers,
        usersOfferAmountCents = usersOfferAmount,
        suggestedOfferAmount = suggestedOffer,
        userAcronym = userAcronym
    )

    return response
}
