/*
 * Two record kinds, auction or drops, with no attached values.
 */
package com.nortevan.events

enum class RecordType {
    RECORD_TYPE_AUCTION,
    RECORD_TYPE_DROPS
}
