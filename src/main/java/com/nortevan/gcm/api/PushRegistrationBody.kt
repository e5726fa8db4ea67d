/*
 * Device registration payload whose Moshi adapter is generated from this class; deviceIdentifier,
 * appsflyerId, advertisingId and currentIp may be null, while the other five properties are
 * required when decoding.
 */
package com.nortevan.gcm.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PushRegistrationBody(
        val sandbox: Boolean,
        val devicePlatform: String,
        val deviceIdentifier: String?,
        val deviceToken: String,
        val deviceOs: String,
        val deviceHardware: String,
        val appsflyerId: String?,
        val advertisingId: String?,
        val currentIp: String?
)
