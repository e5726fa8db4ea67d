/*
 * An immutable record of one prize, including its unclaimed flag and seconds until expiry.
 */
package com.nortevan.auction

data class AuctionPrize(
    val name: String,
    val imageUrl: String,
    val productId: String,
    val isUnclaimed: Boolean,
    val expiresInSeconds: Long
)
