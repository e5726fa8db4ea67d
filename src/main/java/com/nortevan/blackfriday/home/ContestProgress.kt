/*
 * Sealed contest phases, each carrying only the timestamps that phase can know.
 */
package com.nortevan.blackfriday.home

import java.time.Instant

sealed interface ContestProgress {
    data class NotStarted(val startTime: Instant) : ContestProgress
    data class InProgress(val endTime: Instant?) : ContestProgress
    data object Ended : ContestProgress {
        override fun toString() = "Ended"
    }
    /**
     * Unknown keeps both instants nullable, so either may be absent.
     */
    data class Unknown(val startTime: Instant?, val endTime: Instant?) : ContestProgress
}
