/*
 * Enumerates the four kinds of event groups: space, drop, raffle, auction.
 */
package com.nortevan.schedule

enum class EventGroupType {
    SPACE,
    DROP,
    RAFFLE,
    AUCTION,
}
