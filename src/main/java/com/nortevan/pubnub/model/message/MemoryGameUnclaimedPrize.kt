/*
 * Holds three optional strings, each null by default. They are mapped to JSON by
 * MemoryGameUnclaimedPrizeJsonAdapter.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemoryGameUnclaimedPrize(
  val userId: String? = null,
  val eventName: String? = null,
  val productId: String? = null
)
