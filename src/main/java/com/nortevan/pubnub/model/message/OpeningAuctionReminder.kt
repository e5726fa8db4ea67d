/*
 * Carries an auction reminder as nine nullable properties, each defaulting to null, so any of them
 * may be absent. preStartTime is a java.time.Instant, while minutesUntil and lotNumber are Long.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class OpeningAuctionReminder(
  val environment: String? = null,
  val auctionId: String? = null,
  val preStartTime: Instant? = null,
  val auctionName: String? = null,
  val minutesUntil: Long? = null,
  val imageAssetUrl: String? = null,
  val lotNumber: Long? = null,
  val auctionType: String? = null,
  val brandName: String? = null
)
