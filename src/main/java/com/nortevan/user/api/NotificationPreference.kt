/*
 * Immutable JSON-mapped record pairing a message string with a boolean value and an integer order.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPreference(
    val message: String, val value: Boolean, val order: Int
)
