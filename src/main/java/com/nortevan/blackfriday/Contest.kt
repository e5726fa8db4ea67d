/*
 * Holds one contest's state as an immutable value: entry counts, share assets and text, rounds,
 * the active round and the start and end times.
 */
package com.nortevan.blackfriday

import java.time.Instant

/**
 * Only the two entry counts have defaults (zero), so callers must supply every other field.
 */
data class Contest(
    val totalEntriesCount: Long = 0L,
    val availableEntriesCount: Long = 0L,
    val contestImageShareAssetUrl: String?,
    val contestVideoShareAssetUrl: String?,
    val contestShareText: String?,
    val contestShareLink: String?,
    val rounds: List<RoundSummary>?,
    val activeRoundId: String?,
    val preContestAssetUrl: String?,
    val contestStartTime: Instant?,
    val contestEndTime: Instant?
)
