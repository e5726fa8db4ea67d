/*
 * Holds a three-string message payload; every field is optional and defaults to null.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketsEarnedOnMemoryGameShare(
    val environment: String? = null,
    val userId: String? = null,
    val ticketAmount: String? = null,
)
