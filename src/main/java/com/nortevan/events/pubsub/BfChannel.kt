/*
 * Maps each event channel constant to the raw name string it carries.
 */
package com.nortevan.events.pubsub

public enum class BfChannel(public val rawName: String) {
    AUCTIONS("bf24_auctions"),
    DROPS("bf24_drops"),
    SHOP("bf24_shop"),
    TRIVIA("bf24_trivia")
}
