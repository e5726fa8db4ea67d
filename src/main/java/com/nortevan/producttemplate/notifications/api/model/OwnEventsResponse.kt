/*
 * Pairs an ownId with its required, non-null list of events.
 */
package com.nortevan.producttemplate.notifications.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OwnEventsResponse(
    val ownId: String,
    val events: List<EventResponse>
)
