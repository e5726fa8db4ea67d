/*
 * Plain JSON message carrying auction, user and lot details, with no behavior of its own.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; any key absent from the JSON decodes as null through the defaults.
 */
@JsonClass(generateAdapter = true)
data class AuctionOutbidding(
    val environment: String? = null,
    val userId: String? = null,

    val auctionId: String? = null,
    val auctionName: String? = null,

    val imageAssetUrl: String? = null,

    val lotNumber: Long? = null,
    val brandName: String? = null
)
