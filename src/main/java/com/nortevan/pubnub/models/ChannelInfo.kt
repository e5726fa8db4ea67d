/*
 * Pairs a channel name with the list of permissions granted on it.
 */
package com.nortevan.pubnub.models

data class ChannelInfo(
    val channel: String,
    val permissions: List<ChannelPermission>
)
