/*
 * Immutable set of seller listing and order counts, with value equality and copy from the data
 * class.
 */
package com.zenvavex.goat.user.models

data class SellerCountsEntity(
    val consignedListingsCount: Int,
    val inactiveListingsCount: Int,
    val needToConfirmCount: Int,
    val needToShipCount: Int,
    val sellingCount: Int,
    val shippedCount: Int
)
