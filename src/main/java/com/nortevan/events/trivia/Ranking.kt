/*
 * One leaderboard entry, where rank, username and flag may be null and finish time is a Duration.
 */
package com.nortevan.events.trivia

import kotlin.time.Duration

data class Ranking(
        val rank: Int?,
        val redactedUsername: String?,
        val country: String,
        val finishTime: Duration,
        val rankingChangeDirection: Direction,
        val flagAssetUrl: String?,
)
