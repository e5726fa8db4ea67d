/*
 * Wraps the list read from, or written to, a JSON auctions array.
 */
package com.nortevan.auction.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserAuctionsResponse(
    val auctions: List<UserAuction>
)
