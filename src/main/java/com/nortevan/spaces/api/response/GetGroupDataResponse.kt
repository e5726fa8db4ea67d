/*
 * Pairs a required group with an optional spacesCount read from JSON.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.SpacesGroup
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGroupDataResponse(
  val group: SpacesGroup,
  val spacesCount: Int?,
)
