/*
 * Pairs one channel name with the list of access types recorded for it.
 */
package com.nortevan.pubnub.model

public data class PubNubChannelPermissions(
    public val channel: String,
    public val permissions: List<PubNubAccessType>,
)
