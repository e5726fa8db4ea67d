package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.SpacesGroup
import com.squareup.moshi.JsonClass

/**
 * Envelope whose required "data" key holds the active spaces group (read by GetActiveGroupResponseJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class GetActiveGroupResponse(
  val data: SpacesGroup,
)
