/*
 * Plain JSON message naming an auction and a user by username and location, plus two image URLs.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a payload that lacks some keys still decodes.
 */
@JsonClass(generateAdapter = true)
data class AuctionSomeoneWon(
    val environment: String? = null,
    val auctionId: String? = null,
    val auctionName: String? = null,

    val username: String? = null,
    val location: String? = null,

    val maskUrl: String? = null,
    val imageAssetUrl: String? = null
)
