/*
 * Database row for a channel, pairing its name with an expiry time that may be null.
 */
package com.nortevan.pubnub.db

import app.cash.sqldelight.ColumnAdapter
import java.time.Instant

public data class PubNubChannel(
    public val name: String,
    public val expiresAt: Instant?,
) {
    /**
     * Holds the adapter that stores the Instant expiry as a Long column value.
     */
    public class ExpiresAtAdapterHolder(
        public val expiresAtAdapter: ColumnAdapter<Instant, Long>,
    )
}
