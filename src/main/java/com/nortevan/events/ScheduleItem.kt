package com.nortevan.events

import java.time.Instant

/**
 * An entry of the events schedule with its time window (auctions, drops and their UI rows).
 * Either bound may be unknown.
 */
interface ScheduleItem {
    val startTime: Instant?
    val endTime: Instant?
}
