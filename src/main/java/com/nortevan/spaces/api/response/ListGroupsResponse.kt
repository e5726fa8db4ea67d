package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.SpacesGroup
import com.squareup.moshi.JsonClass

/**
 * Envelope whose required "data" key holds the spaces groups (read by ListGroupsResponseJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class ListGroupsResponse(
  val data: List<SpacesGroup>,
)
