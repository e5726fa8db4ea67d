/*
 * Moshi-mapped value object of seven nullable Strings and one nullable Long, all defaulting to
 * null, so the JSON may omit any key.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionBidPlaced(
    val environment: String? = null,
    val auctionId: String? = null,
    val userId: String? = null,
    val roundNumber: String? = null,
    val maskImageUrl: String? = null,
    val username: String? = null,
    val location: String? = null,
    val bidAmountCents: Long? = null,
)
