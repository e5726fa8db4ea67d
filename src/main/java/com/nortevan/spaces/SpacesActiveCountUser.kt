/*
 * A user's active space count, their space limit, and an optional limit error message.
 */
package com.nortevan.spaces

data class SpacesActiveCountUser(
  val userSpacesCount: Long,
  val maxSpaceLimit: Long,
  val maxErrorMessage: String?,
)
