/*
 * Holds a single vote object whose Body carries an item id, an item type and a boolean, for Moshi
 * serialization.
 */
package com.nortevan.picture.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PictureVoteRequest(
  val vote: Body,
) {
  @JsonClass(generateAdapter = true)
  data class Body(
    val itemId: Int,
    val itemType: String,
    val voteType: Boolean,
  )
}
