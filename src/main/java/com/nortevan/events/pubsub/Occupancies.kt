/*
 * Groups a list of pub/sub channels with their occupancy details.
 */
package com.nortevan.events.pubsub

public data class Occupancies(
    public val channels: List<PubSubChannel>
)
