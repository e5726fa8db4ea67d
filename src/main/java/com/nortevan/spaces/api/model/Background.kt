/*
 * Holds a space background as a required MediaAsset plus an optional color and type string.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Background(
  val asset: MediaAsset,
  val backgroundColor: String?,
  val type: String?
)
