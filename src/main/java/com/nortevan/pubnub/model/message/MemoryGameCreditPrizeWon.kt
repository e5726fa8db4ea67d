/*
 * Holds four nullable string fields defaulting to null; creditAmount is kept as a string, not a
 * number.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemoryGameCreditPrizeWon(

  val userId: String? = null,

  val eventId: String? = null,

  val eventName: String? = null,

  val creditAmount: String? = null
)
