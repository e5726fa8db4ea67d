/*
 * Bundles an auth token, its channel grants, the authorized UUID and the expiry instant.
 */
package com.nortevan.pubnub.models

import java.time.Instant

data class PubNubAuthData(
    val authToken: String,
    val channelsWithPermission: List<ChannelInfo>,
    val authorizedUuid: String,
    val expiresOn: Instant
)
