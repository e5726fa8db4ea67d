package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.UserSpace
import com.squareup.moshi.JsonClass

/**
 * Both fields have defaults, so an empty JSON object parses to an empty list with a null token.
 */
@JsonClass(generateAdapter = true)
data class ListSpacesByUserResponse(
  val data: List<UserSpace> = emptyList(),
  val paginationToken: String? = null,
)
