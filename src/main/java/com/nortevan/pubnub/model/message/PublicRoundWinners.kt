/*
 * Holds six nullable String properties, each defaulting to null, so a JSON object missing any key
 * still builds.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublicRoundWinners(
    val environment: String? = null,
    val auctionId: String? = null,
    val roundNumber: String? = null,
    val auctionName: String? = null,
    val imageAssetUrl: String? = null,
    val orderNumber: String? = null
)
