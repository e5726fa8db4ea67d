/*
 * Holds eight want and own counters. Each defaults to 0, so its generated adapter must handle any
 * subset of keys being absent.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BuyerCountsResponse(
  public val wantCount: Int = 0,
  public val sneakersWantCount: Int = 0,
  public val apparelWantCount: Int = 0,
  public val accessoriesWantCount: Int = 0,
  public val ownCount: Int = 0,
  public val sneakersOwnCount: Int = 0,
  public val apparelOwnCount: Int = 0,
  public val accessoriesOwnCount: Int = 0,
)
