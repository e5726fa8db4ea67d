/*
 * Groups a round's time window, status and banner with its prizes; both entry counts default to
 * zero.
 */
package com.nortevan.blackfriday

import java.time.Instant

data class ContestRound(
    val startTime: Instant,
    val endTime: Instant,
    val roundStatus: RoundStatus,
    val bannerText: String?,
    val totalEntriesCount: Long = 0,
    val availableEntriesCount: Long = 0,
    val prizes: List<ContestPrize>
)
