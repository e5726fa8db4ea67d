/*
 * Describes one channel: its name, occupancy count and users.
 */
package com.nortevan.events.pubsub

public data class PubSubChannel(
    public val channelName: String,
    public val occupancyCount: Int,
    public val users: List<PubSubUser>
)
