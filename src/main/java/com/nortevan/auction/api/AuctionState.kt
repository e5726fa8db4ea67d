/*
 * Defines four auction states, each read and written in JSON under its prefixed @Json name.
 */
package com.nortevan.auction.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AuctionState {
    @Json(name = "AUCTION_STATE_INVALID")
    INVALID,
    @Json(name = "AUCTION_STATE_PENDING")
    PENDING,
    @Json(name = "AUCTION_STATE_OPEN")
    OPEN,
    @Json(name = "AUCTION_STATE_CLOSED")
    CLOSED
}
