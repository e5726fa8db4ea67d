/*
 * Classifies a contest as ended, in progress, not started or unknown by comparing its start and
 * end instants with the clock, built from a schedule tab or by re-evaluating an earlier result.
 */
package com.nortevan.schedule

import java.time.Instant

sealed interface ContestProgress {
    val startTime: Instant
    val endTime: Instant?

    data class Ended(
        override val startTime: Instant,
        override val endTime: Instant?
    ) : ContestProgress

    data class InProgress(
        override val startTime: Instant,
        override val endTime: Instant?
    ) : ContestProgress

    data class NotStarted(
        override val startTime: Instant,
        override val endTime: Instant?
    ) : ContestProgress

    /**
     * Used when no tab matches; refreshed() on it yields NotStarted, since Instant.MAX is after
     * now.
     */
    data class Unknown(
        override val startTime: Instant = Instant.MAX,
        override val endTime: Instant? = null
    ) : ContestProgress
}

fun BFSchedule.getContestProgress(type: BFScheduleTab.Type): ContestProgress {
    val tab = dailySchedule.firstOrNull { it.type == type } ?: return ContestProgress.Unknown(endTime = endTime)
    return getContestProgress(tab.startTime, endTime)
}

fun ContestProgress.refreshed(): ContestProgress =
    getContestProgress(startTime, endTime)

fun getContestProgress(startTime: Instant, endTime: Instant?): ContestProgress {
    val now = Instant.now()
    // End is checked first, so a past end wins over start; a null end never counts as ended. Start
    // 10:00, end 12:00, now 11:00 gives InProgress.
    return if (endTime?.isBefore(now) == true) {
        ContestProgress.Ended(startTime, endTime)
    } else if (startTime.isAfter(now)) {
        ContestProgress.NotStarted(startTime, endTime)
    } else {
        ContestProgress.InProgress(startTime, endTime)
    }
}
