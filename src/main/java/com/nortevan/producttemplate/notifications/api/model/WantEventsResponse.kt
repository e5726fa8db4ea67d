/*
 * Pairs a wantId with its required, non-null list of events.
 */
package com.nortevan.producttemplate.notifications.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class WantEventsResponse(
    val wantId: String,
    val events: List<EventResponse>
)
