package com.nortevan.user.api

import com.squareup.moshi.JsonClass

/**
 * All six counts are required; parsing fails if any is absent or null.
 */
@JsonClass(generateAdapter = true)
data class SellerCountsResponse(
    val consignedListingsCount: Int,
    val inactiveListingsCount: Int,
    val needToConfirmCount: Int,
    val needToShipCount: Int,
    val sellingCount: Int,
    val shippedCount: Int,
)
