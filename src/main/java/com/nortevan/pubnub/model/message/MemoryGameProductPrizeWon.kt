/*
 * Holds five optional strings, each defaulting to null. They are mapped to and from JSON by
 * MemoryGameProductPrizeWonJsonAdapter.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemoryGameProductPrizeWon(
  val userId: String? = null,
  val eventId: String? = null,
  val eventName: String? = null,
  val productId: String? = null,
  val prizeName: String? = null
)
