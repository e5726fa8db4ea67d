/*
 * Holds one channel's name, occupancy count and user list, all of them nullable.
 */
package com.nortevan.events.pubsub.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelResponse(
    val channelName: String?,
    val occupancyCount: Int?,
    val users: List<UserResponse>?
)
