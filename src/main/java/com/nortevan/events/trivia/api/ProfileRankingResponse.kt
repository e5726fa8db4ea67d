/*
 * Holds a user's rank and the total number of users, both defaulting to 0.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileRankingResponse(
  val rank: Int = 0,
  val totalUsers: Int = 0
)
