/*
 * Holds three nullable strings, environment, auctionId and roundNumber, each defaulting to null.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoundOpen(
    val environment: String? = null,
	val auctionId: String? = null,
	val roundNumber: String? = null
)
