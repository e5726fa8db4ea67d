/*
 * Converts a SellerCountsResponse into a SellerCountsEntity by copying its six count fields by
 * name. No defaults or arithmetic are applied.
 */
package com.zenvavex.goat.user.models.mappers

import com.zenvavex.goat.user.models.SellerCountsEntity
import com.zenvavex.goat.user.models.responses.SellerCountsResponse

fun SellerCountsResponse.toEntity() = SellerCountsEntity(
    consignedListingsCount = consignedListingsCount,
    inactiveListingsCount = inactiveListingsCount,
    needToConfirmCount = needToConfirmCount,
    needToShipCount = needToShipCount,
    sellingCount = sellingCount,
    shippedCount = shippedCount,
)
