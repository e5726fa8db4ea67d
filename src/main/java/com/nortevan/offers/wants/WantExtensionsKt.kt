package com.nortevan.offers.wants

import com.zenvavex.goat.legacy.repo.WantEntity
import java.util.concurrent.TimeUnit

fun WantEntity.getOfferEndMillis(): Long {
    // A missing start time gives 0, which hasOfferEndTime reads as no end time; a 2-hour duration
    // ends 7,200,000 ms after start.
    val startTime = offerStartTime ?: return 0L
    // Without a duration, the offer ends one millisecond after it starts.
    return startTime.time + (offerDuration?.let { TimeUnit.HOURS.toMillis(1L) * it } ?: 1L)
}

fun WantEntity.hasActiveOffer() =
    status != null && (offerAmountCents ?: 0) > 0 && status.equals("active")

fun WantEntity.hasOfferEndTime() =
    (offerStartTime?.let { getOfferEndMillis() } ?: 0L) > 0L
