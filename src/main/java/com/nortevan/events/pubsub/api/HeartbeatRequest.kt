/*
 * Carries the single required, non-null channel name of a heartbeat.
 */
package com.nortevan.events.pubsub.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeartbeatRequest(
    val channelName: String
)
