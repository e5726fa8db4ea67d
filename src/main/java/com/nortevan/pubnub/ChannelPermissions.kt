/*
 * Data type pairing a channel name with its list of permission strings.
 */
package com.nortevan.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelPermissions(
    val channel: String,
    val permissions: List<String>
)
