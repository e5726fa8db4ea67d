/*
 * Holds a penalty duration as a string, which defaults to "0" when omitted.
 */
package com.nortevan.events.trivia.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PenaltyResponse(
  val duration: String? = "0"
)
