/*
 * Message payload of eight nullable strings, all defaulting to null, so a key missing from the
 * JSON leaves that field null.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionWonClaimed(
    val environment: String? = null,
    val userId: String? = null,
    val auctionId: String? = null,
    val auctionName: String? = null,
    val imageAssetUrl: String? = null,
    val orderNumber: String? = null,
    val shareText: String? = null,
    val shareLink: String? = null
)
