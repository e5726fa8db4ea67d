/*
 * Holds one notification event's type, message text and creation instant.
 */
package com.nortevan.profile.userv2.dialog.productcard

import java.time.Instant

data class NotificationEventUi(
    val eventType: String,
    val eventMessage: String,
    val createdAt: Instant
)
