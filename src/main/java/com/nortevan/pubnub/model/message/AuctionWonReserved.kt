/*
 * Message payload of five nullable strings, each left null when its JSON key is absent.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionWonReserved(
    val environment: String? = null,
    val userId: String? = null,
    val auctionName: String? = null,
    val productSlug: String? = null,
    val imageAssetUrl: String? = null
)
