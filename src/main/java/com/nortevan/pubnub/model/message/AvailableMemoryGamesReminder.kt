/*
 * Carries an AvailableMemoryGamesReminder message as three nullable strings that default to null.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableMemoryGamesReminder(
    val environment: String? = null,
    val reminderMessage: String? = null,
    val eventId: String? = null,
)
