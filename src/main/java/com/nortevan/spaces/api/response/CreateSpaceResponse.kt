package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.UserSpace
import com.squareup.moshi.JsonClass

/**
 * Envelope whose required "data" key holds the created space (read by CreateSpaceResponseJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class CreateSpaceResponse(
  val data: UserSpace,
)
