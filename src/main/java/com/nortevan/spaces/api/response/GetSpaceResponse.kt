package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.UserSpace
import com.squareup.moshi.JsonClass

/**
 * Envelope whose required "data" key holds the requested space (read by GetSpaceResponseJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class GetSpaceResponse(
  val data: UserSpace,
)
