/*
 * JSON reply of the cache info call; shedLoad defaults to false.
 */
package com.nortevan.config.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCacheInfoResponse(
  val shedLoad: Boolean = false,
)
