/*
 * Lists the channel names whose occupancies are requested; the list is required and non-null.
 */
package com.nortevan.events.pubsub.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OccupanciesRequest(
    val channelNames: List<String>
)
