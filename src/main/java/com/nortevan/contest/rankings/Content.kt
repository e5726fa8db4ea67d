/*
 * Loaded-screen RankingsModel, the counterpart of Empty; dayRange may itself be null, and its end
 * day may separately be null.
 */
package com.nortevan.contest.rankings

import com.nortevan.trivia.GameDuration

internal data class Content(
    val hostName: String?,
    val theme: String?,
    val dayRange: Pair<Int, Int?>?,
    val rankings: List<Ranking>,
    val bestFinishTime: GameDuration,
    val userRanking: Ranking?,
    val rankingLimit: Int,
    val isGlobal: Boolean,
    val hideUserRankingOverlay: Boolean
) : RankingsModel {
}
