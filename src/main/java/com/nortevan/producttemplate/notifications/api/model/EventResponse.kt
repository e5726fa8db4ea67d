/*
 * Holds one event: a required id and timestamp, plus an optional type and message.
 */
package com.nortevan.producttemplate.notifications.api.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
public data class EventResponse(
    val eventId: String,
    val eventType: String?,
    val eventMessage: String?,
    val createdAt: Instant
)
