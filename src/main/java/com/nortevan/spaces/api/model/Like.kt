/*
 * A like made of a required username and location, read from JSON keys of the same names.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Like(
  val username: String,
  val location: String
)
