package com.nortevan.trivia

/**
 * Data class served due to ranking requests
 *
 * @property rank Rank value
 * @property redactedUsername Player's redacted username
 * @property country Player's country
 * @property finishTime Game's duration
 * @property rankingChangeDirection Ranking's change direction
 * @property flagAssetUrl Flag's asset URL for player's country
 */
data class Ranking(
    val rank: Int,
    val redactedUsername: String,
    val country: String,
    val finishTime: GameDuration,
    val rankingChangeDirection: RankChange,
    val flagAssetUrl: String,
)
