/*
 * Carries a BidderEntryCount message as four nullable strings and a nullable count, all defaulting
 * to null.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BidderEntryCount(
    val environment: String? = null,
    val auctionId: String? = null,
    val username: String? = null,
    val location: String? = null,
    val enteredUserCount: Int? = null,
)
