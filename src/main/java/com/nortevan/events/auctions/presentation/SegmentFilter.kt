/*
 * Predicate passing a record when isInSegments returns true for userSegmentIds; a non-auction
 * record throws ClassCastException at the cast.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.events.Record

class SegmentFilter(
    private val userSegmentIds: List<String>
) : (Record) -> Boolean {

    override fun invoke(record: Record): Boolean = matchesSegments(record)
    fun matchesSegments(
        record: Record
    ): Boolean {

        return (record as Record.Auction).isInSegments(userSegmentIds)
    }

}
