/*
 * Display-ready rankings row built by toRankings; finishTime already holds formatted text.
 */
package com.nortevan.contest.rankings

data class Ranking(
    val rank: Int,
    val changeDirection: ChangeDirection,
    val redactedUsername: String,
    val countryFlagUrl: String,
    val countryCode: String,
    val finishTime: String?,
) {
    /**
     * The API's INVALID change also maps to Same.
     */
    enum class ChangeDirection {
        Up, Down, Same
    }
}
