/*
 * One notification event record; its type and message may be null.
 */
package com.nortevan.producttemplate.notifications.model

import java.time.Instant

data class Event(
    val eventId: String,
    val eventType: String?,
    val eventMessage: String?,
    val createdAt: Instant,
)
