/*
 * Holds groups under data, defaulting to an empty list when absent.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.SpacesGroup
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListGroupsByGroupIDsResponse(
  val data: List<SpacesGroup> = emptyList(),
)
