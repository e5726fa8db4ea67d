/*
 * Holds one round's id, optional start and end times, winner flag and prizes.
 */
package com.nortevan.blackfriday

import java.time.Instant

data class RoundSummary(
    val roundId: String,
    val startTime: Instant?,
    val endTime: Instant?,
    val isWinner: Boolean = false,
    val prizesWon: List<PrizeWon>?,
)
