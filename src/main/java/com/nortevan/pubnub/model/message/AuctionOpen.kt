/*
 * Four optional auction fields, each defaulting to null, converted to and from JSON by a generated
 * Moshi adapter.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AuctionOpen(
  public val environment: String? = null,
  public val auctionId: String? = null,
  public val auctionName: String? = null,
  public val imageAssetUrl: String? = null,
)
