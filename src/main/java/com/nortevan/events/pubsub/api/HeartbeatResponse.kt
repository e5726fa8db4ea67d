/*
 * Holds an occupancy count that may be null or absent.
 */
package com.nortevan.events.pubsub.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeartbeatResponse(
    val occupancyCount: Int?
)
