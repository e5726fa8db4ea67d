/*
 * Carries ten optional properties, all defaulting to null, including an Instant and two Long
 * values. The @JsonClass annotation asks Moshi codegen to generate its JSON adapter.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
public data class AuctionOpensSoon(
  public val environment: String? = null,
  public val auctionId: String? = null,
  public val preStartTime: Instant? = null,
  public val auctionName: String? = null,
  public val minutesUntil: Long? = null,
  public val imageAssetUrl: String? = null,
  public val timeUntil: String? = null,
  public val lotNumber: Long? = null,
  public val auctionType: String? = null,
  public val brandName: String? = null,
)
