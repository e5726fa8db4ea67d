/*
 * An immutable record of a poster read with Moshi: id, type, url and aspect are required, and the
 * four image URLs may be null.
 */
package com.nortevan.picture.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PosterResponse(
  val id: Int,
  val type: String,
  val url: String,
  val aspect: Float,
  val thumbUrl: String?,
  val smallUrl: String?,
  val mediumUrl: String?,
  val largeUrl: String?,
)
