/*
 * Groups an auth token with its authorized UUID, expiry instant and per-channel permission lists;
 * every field is non-null.
 */
package com.nortevan.pubnub.model

import java.time.Instant

public data class PubNubAuthData(
    public val authToken: String,
    public val channelsWithPermissions: List<PubNubChannelPermissions>,
    public val authorizedUuid: String,
    public val expiresOn: Instant,
)
