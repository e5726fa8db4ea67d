/*
 * Moshi-mapped value object of five nullable Strings and one nullable Long, each defaulting to
 * null so any may be missing.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionClosingInSomeTimeReminder(
    val environment: String? = null,
    val auctionId: String? = null,
    val auctionName: String? = null,
    val imageAssetUrl: String? = null,
    val lotNumber: Long? = null,
    val auctionType: String? = null,
)
