/*
 * Holds one prize's name, product id, image URL and status, with expireInSeconds optional and null
 * by default.
 */
package com.nortevan.auction.api

import com.dravalio.auctions.api.v1.AuctionStatus
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionPrize(
    val auctionName: String,
    val productId: String,
    val imageAssetUrl: String,
    val status: AuctionStatus,
    val expireInSeconds: Long? = null
)
