/*
 * Moshi-mapped value object of seven nullable Strings, each defaulting to null, so incoming JSON
 * may leave out any of them.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionClose(
    val environment: String? = null,
    val auctionId: String? = null,
    val auctionName: String? = null,
    val imageAssetUrl: String? = null,
    val shareText: String? = null,
    val shareLink: String? = null,
    val userId: String? = null,
)
