/*
 * Auction lifecycle states, each paired with a fixed integer code.
 */
package com.nortevan.events

enum class AuctionState(
    val value: Int
) {
    INVALID(0),
    PENDING(1),
    OPEN(2),
    CLOSED(3)
}
