/*
 * Event kinds a caller can request, each sent as one search record type.
 */
package com.nortevan.consumersearch

enum class EventType {
    DROP,
    AUCTION,
    TRIVIA,
    GIFT_SHOP
}
