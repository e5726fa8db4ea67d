package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.UserSpace
import com.squareup.moshi.JsonClass

/**
 * Envelope whose required "data" key holds the space with its new background (read by UpdateSpaceBackgroundResponseJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class UpdateSpaceBackgroundResponse(
  val data: UserSpace,
)
