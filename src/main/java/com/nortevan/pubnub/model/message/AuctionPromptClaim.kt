/*
 * Plain JSON message carrying auction, user and product details; it holds values only.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter, and missing keys fall back to their null defaults.
 */
@JsonClass(generateAdapter = true)
data class AuctionPromptClaim(
    val environment: String? = null,
    val userId: String? = null,

    val auctionId: String? = null,
    val auctionName: String? = null,

    val imageAssetUrl: String? = null,
    val productSlug: String? = null
)
