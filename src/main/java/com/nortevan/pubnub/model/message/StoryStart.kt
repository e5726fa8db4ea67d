/*
 * Holds three nullable values with no defaults, so every argument must be passed.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryStart(
    val environment: String?,
    val auctionID: String?,
    val storyLengthSeconds: Int?
)
