/*
 * Wraps a registration body under a single device key for JSON encoding.
 */
package com.nortevan.gcm.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PushRegistrationRequest(
        val device: PushRegistrationBody
)
