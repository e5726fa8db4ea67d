/*
 * Converts an offer-data response into an entity. The price-data list is mapped element by
 * element. Each optional cents field is converted with the imported legacy mapper only when
 * present, so nulls stay null.
 */
@file:JvmName("OfferDataEntityMapperKt")

package com.zenvavex.goat.repo.commons.mapper

import com.zenvavex.goat.legacy.mapper.toEntity
import com.zenvavex.goat.legacy.response.OfferDataResponse
import com.zenvavex.goat.repo.commons.model.OfferDataEntity

fun OfferDataResponse.toEntity(): OfferDataEntity {
    return OfferDataEntity(
        priceData = priceData?.map { it.toEntity() },
        minimumOfferCents = minimumOfferCents?.toEntity(),
        maximumOfferCents = maximumOfferCents?.toEntity(),
        lowestPriceCents = lowestPriceCents?.toEntity(),
        highestOfferCents = highestOfferCents?.toEntity(),
        priceIncrementsCents = priceIncrementsCents?.toEntity()
    )
}

/**
 * Converts one price-data row; unlike the parent's optional fields, priceCents is converted
 * without a null check.
 */
private fun OfferDataResponse.PriceDataResponse.toEntity(): OfferDataEntity.PriceDataEntity =
    OfferDataEntity.PriceDataEntity(
        purchasedAt = purchasedAt,
        sizeUs = sizeUs,
        priceCents = priceCents.toEntity()
    )
