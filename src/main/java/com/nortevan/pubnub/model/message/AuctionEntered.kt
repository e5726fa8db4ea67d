/*
 * Five nullable message fields, all defaulting to null, with Moshi asked to build their JSON
 * adapter.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuctionEntered(
    val environment: String? = null,
    val username: String? = null,
    val location: String? = null,
    val auctionId: String? = null,
    val enteredUserCount: Long? = null
)
