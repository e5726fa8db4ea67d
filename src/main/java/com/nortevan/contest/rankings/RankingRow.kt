/*
 * Holds one ready-to-display ranking entry: text fields, a change direction and an optional flag
 * URL.
 */
package com.nortevan.contest.rankings

import com.nortevan.events.trivia.Direction

data class RankingRow(
    val rank: String,
    val redactedUsername: String,
    val country: String,
    val timeText: String,
    val rankingChangeDirection: Direction,
    val flagAssetUrl: String?
)
