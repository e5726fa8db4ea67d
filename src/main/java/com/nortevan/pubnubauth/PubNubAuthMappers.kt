/*
 * Converts the protobuf auth-token response into PubNubAuthData: toAuthToken maps each
 * ChannelPermissions entry through toChannelPermissions, which maps each AccessType through
 * toAccessType, and converts the expiry Timestamp through toInstant.
 */
package com.nortevan.pubnubauth

import buying.pubnub_auth.api.v1alpha1.AccessType
import buying.pubnub_auth.api.v1alpha1.ChannelPermissions
import buying.pubnub_auth.api.v1alpha1.GetAuthTokenResponse
import com.nortevan.pubnub.models.ChannelInfo
import com.nortevan.pubnub.models.ChannelPermission
import com.nortevan.pubnub.models.PubNubAuthData
import com.google.protobuf.Timestamp
import java.time.Instant

fun ChannelPermissions.toChannelPermissions(): ChannelInfo {
    val permissions = permissions.map { it.toAccessType() }
    return ChannelInfo(channel, permissions)
}

/**
 * Only READ and JOIN carry over; any other AccessType becomes ChannelPermission.INVALID instead of
 * failing.
 */
fun AccessType.toAccessType() =
    when (this) {
        AccessType.READ -> ChannelPermission.READ
        AccessType.JOIN -> ChannelPermission.JOIN
        else -> ChannelPermission.INVALID
    }

fun Timestamp.toInstant(): Instant = Instant.ofEpochSecond(seconds, nanos.toLong())

fun GetAuthTokenResponse.toAuthToken(): PubNubAuthData {
    // A null channel list becomes an empty list below, so PubNubAuthData never receives null
    // channels.
    val channels = channels_with_permissions?.map { it.toChannelPermissions() }
    return PubNubAuthData(
        auth_token,
        channels ?: emptyList(),
        authorized_uuid,
        expires_on.toInstant()
    )
}
