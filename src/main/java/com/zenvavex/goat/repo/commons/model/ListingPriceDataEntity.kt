/*
 * Carries listing price limits in integer cents, plus commission rate and seller fee.
 */
package com.zenvavex.goat.repo.commons.model

data class ListingPriceDataEntity(
    val minListingPriceCents: Int,
    val maxListingPriceCents: Int,
    val commissionRate: Float,
    val sellerFeeCents: Int
)
