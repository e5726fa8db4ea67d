/*
 * Carries a seller's listing and shipping-stage counts; every field is required, with no defaults.
 */
package com.zenvavex.goat.user.models.responses

data class SellerCountsResponse(
    val consignedListingsCount: Int,
    val inactiveListingsCount: Int,
    val needToConfirmCount: Int,
    val needToShipCount: Int,
    val sellingCount: Int,
    val shippedCount: Int
)
