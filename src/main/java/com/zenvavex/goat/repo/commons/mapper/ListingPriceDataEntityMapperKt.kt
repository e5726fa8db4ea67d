/*
 * Copies listing price limits, commission rate and seller fee from the response into an entity,
 * keeping cent values as cents without any conversion.
 */
@file:JvmName("ListingPriceDataEntityMapperKt")

package com.zenvavex.goat.repo.commons.mapper

import com.zenvavex.goat.legacy.response.producttemplate.ListingPriceDataResponse
import com.zenvavex.goat.repo.commons.model.ListingPriceDataEntity

fun ListingPriceDataResponse.toEntity(): ListingPriceDataEntity =
    ListingPriceDataEntity(
        minListingPriceCents = minListingPriceCents,
        maxListingPriceCents = maxListingPriceCents,
        commissionRate = commissionRate,
        sellerFeeCents = sellerFeeCents,
    )
