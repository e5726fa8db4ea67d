package com.nortevan.cms.api

import com.squareup.moshi.JsonClass

/**
 * Collection from Content CMS.
 */
@JsonClass(generateAdapter = true)
public data class CollectionResponse(
  public val id: Int,
  public val title: String,
  public val type: String,
  public val details: String?,
  public val slug: String,
  public val smallUrl: String?,
  public val mediumUrl: String?,
  public val largeUrl: String?,
  public val thumbUrl: String?,
)
