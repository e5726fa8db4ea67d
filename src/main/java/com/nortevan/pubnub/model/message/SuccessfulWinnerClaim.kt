/*
 * Holds four nullable strings defaulting to null. As a plain class rather than a data class, it
 * compares by identity and has no copy.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SuccessfulWinnerClaim(
    val environment: String? = null,
    val userId: String? = null,
    val auctionId: String? = null,
    val productId: String? = null
)
