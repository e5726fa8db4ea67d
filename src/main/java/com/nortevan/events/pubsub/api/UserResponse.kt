/*
 * Describes one user with a flag asset URL, a username and an alpha3CountryCode, all optional
 * strings.
 */
package com.nortevan.events.pubsub.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResponse(
    val flagAssetUrl: String?,
    val username: String?,
    val alpha3CountryCode: String?,
)
