/*
 * Immutable auction record in which every field except auctionId and isAbsentee may be null.
 */
package com.nortevan.discover.cta

import java.time.Instant

data class AuctionItem(
    val auctionId: String,
    val thumbnailImageUrl: String?,
    val lotNumber: Long?,
    val startTime: Instant?,
    val endTime: Instant?,
    val isAbsentee: Boolean,
    val segmentId: String?
)
