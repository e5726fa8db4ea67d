package com.nortevan.events

import java.time.Instant

/**
 * A scheduled event with a live window (start included, end excluded) followed by a non-live
 * period that ends at nonLiveEndTimeExclusiveBound. Any bound may be unknown.
 */
interface LiveSchedule {
    val liveStartTimeInclusiveBound: Instant?
    val liveEndTimeExclusiveBound: Instant?
    val nonLiveEndTimeExclusiveBound: Instant?
}
