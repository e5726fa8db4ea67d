/*
 * Describes a user's place in one ranking, where the country, the flag and the finish time may be
 * absent.
 */
package com.nortevan.trivia

data class TriviaProfileRanking(
    val rank: Int,
    val totalUsers: Int,
    val countryCode: String?,
    val flagAssetUrl: String?,
    val change: Change,
    val finishTime: GameDuration?,
) {
    data class Change(
        val amount: Int?,
        val direction: RankChange
    )
}
