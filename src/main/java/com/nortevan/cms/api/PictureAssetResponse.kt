/*
 * Holds one picture asset's fields, reads fileName from the JSON key imageFileName, and passes id,
 * fileName and url on to AbstractMediaAssetResponse.
 */
package com.nortevan.cms.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PictureAssetResponse(
  override val id: Int,
  @Json(name = "imageFileName") override val fileName: String,
  override val url: String,
  val thumbUrl: String,
  val smallUrl: String,
  val mediumUrl: String,
  val largeUrl: String,
  val aspect: Float
) : AbstractMediaAssetResponse(
  id = id,
  fileName = fileName,
  url = url
)
