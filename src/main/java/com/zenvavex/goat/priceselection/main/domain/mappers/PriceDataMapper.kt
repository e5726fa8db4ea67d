/*
 * Maps a stored price entity to PriceData, copying purchase time and US size and converting
 * priceCents with toLocalizedCurrency.
 */
package com.zenvavex.goat.priceselection.main.domain.mappers

import com.zenvavex.goat.priceselection.models.PriceData
import com.zenvavex.goat.repo.commons.model.OfferDataEntity

fun OfferDataEntity.PriceDataEntity.toPriceData(): PriceData {
    return PriceData(
        purchasedAt = purchasedAt,
        sizeUs = sizeUs,
        priceCents = priceCents.toLocalizedCurrency()
    )
}
