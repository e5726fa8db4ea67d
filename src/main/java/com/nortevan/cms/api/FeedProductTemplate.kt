/*
 * Holds one product entry of a feed, decoded from JSON by its generated Moshi adapter. Only id,
 * name and slug are required; every other field may be null or absent.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
public data class FeedProductTemplate(
  public val id: Int,
  public val name: String,
  public val slug: String,
  public val smallUrl: String?,
  public val thumbUrl: String?,
  public val gridPictureUrl: String?,
  public val isFashionProduct: Boolean?,
  public val releaseDate: Instant?,
  public val brandName: String?,
  public val localizedLowestPriceCents: LocalizedCurrencyResponse?,
  public val localizedSpecialDisplayPriceCents: LocalizedCurrencyResponse?,
)
