/*
 * A ranking entry with a plain username, no change direction and an optional flag URL.
 */
package com.nortevan.contest.rankings

data class UserRankingRow(
    val rank: String,
    val username: String,
    val country: String,
    val timeText: String,
    val flagAssetUrl: String?
)
