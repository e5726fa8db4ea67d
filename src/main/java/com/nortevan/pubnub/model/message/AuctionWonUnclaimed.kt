/*
 * Carries an AuctionWonUnclaimed message as six nullable strings, each defaulting to null, and
 * asks Moshi to generate its adapter.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionWonUnclaimed(
    val environment: String? = null,
    val userId: String? = null,
    val auctionName: String? = null,
    val productSlug: String? = null,
    val imageAssetUrl: String? = null,
    val auctionId: String? = null,
)
