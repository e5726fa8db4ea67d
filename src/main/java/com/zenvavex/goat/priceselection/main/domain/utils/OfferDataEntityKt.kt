package com.zenvavex.goat.priceselection.main.domain.utils

import com.zenvavex.goat.repo.commons.model.OfferDataEntity

internal fun OfferDataEntity.highestOfferUsdCents(): Int {
    return highestOfferCents?.amountUsdCents ?: 0
}

internal fun OfferDataEntity.lowestPriceUsdCents(): Int {
    return lowestPriceCents?.amountUsdCents ?: 0
}

/**
 * No positive lowest price → fallback to maximum offer, then to 200,000 cents
 */
internal fun OfferDataEntity.lowestPriceOrMaxOfferCents(): Int {
    // A zero or negative lowest price counts as missing. Example: lowest 0 and no maximum offer
    // gives 200,000.
    val fromLowest = lowestPriceCents?.amountUsdCents ?: 0
    return if (fromLowest > 0) fromLowest
    else {
        // A present maximum offer is returned even if it is 0.
        maximumOfferCents?.amountUsdCents
            ?: 200_000
    }
}

/**
 * $25.00 if no minimum offer data
 */
internal fun OfferDataEntity.minimumOfferUsdCents(): Int {
    return minimumOfferCents?.amountUsdCents ?: 2500
}

/**
 * $5.00 if no increment data
 */
internal fun OfferDataEntity.priceIncrementUsdCents(): Int {
    return priceIncrementsCents?.amountUsdCents ?: 500
}
