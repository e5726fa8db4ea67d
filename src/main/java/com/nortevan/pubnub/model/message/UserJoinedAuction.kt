/*
 * Immutable value of five optional strings, each defaulting to null, annotated so that Moshi
 * provides its JSON adapter.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserJoinedAuction(
    val environment: String? = null,
    val maskImageUrl: String? = null,
    val username: String? = null,
    val location: String? = null,
    val auctionId: String? = null
)
