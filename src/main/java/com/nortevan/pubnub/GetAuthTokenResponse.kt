/*
 * Immutable response body holding an auth token, its channel permissions, the authorized UUID and
 * an expiry instant.
 */
package com.nortevan.pubnub

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class GetAuthTokenResponse(
    val authToken: String,
    val channelsWithPermissions: List<ChannelPermissions>,
    val authorizedUuid: String,
    val expiresOn: Instant,
)
