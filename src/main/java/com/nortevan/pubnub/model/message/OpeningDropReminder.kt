/*
 * Holds the optional fields of a drop reminder message. Every property is nullable, defaults to
 * null, and is serialized by a Moshi-generated adapter.
 */
package com.nortevan.pubnub.model.message

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
public data class OpeningDropReminder(
    val environment: String? = null,
    val dropId: String? = null,
    val dropTime: Instant? = null,
    val name: String? = null,
    val imageAssetUrl: String? = null,
    val applePayOnly: Boolean? = null,
    val timeString: String? = null,
    val ticketUnlockMessage: String? = null,
)
