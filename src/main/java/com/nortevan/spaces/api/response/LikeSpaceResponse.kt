/*
 * Maps the nullable space_is_liked_by_user JSON boolean onto spaceIsLikedByUser.
 */
package com.nortevan.spaces.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeSpaceResponse(
  @Json(name = "space_is_liked_by_user")
  val spaceIsLikedByUser: Boolean?,
)
