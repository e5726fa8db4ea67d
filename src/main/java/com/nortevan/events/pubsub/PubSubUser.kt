/*
 * Describes one user; flag URL, username and country code may each be null.
 */
package com.nortevan.events.pubsub

public data class PubSubUser(
    public val flagAssetUrl: String?,
    public val username: String?,
    public val alpha3CountryCode: String?
)
