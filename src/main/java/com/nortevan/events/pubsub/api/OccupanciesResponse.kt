/*
 * Wraps an optional list of per-channel occupancy results.
 */
package com.nortevan.events.pubsub.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OccupanciesResponse(
    val channels: List<ChannelResponse>?
)
