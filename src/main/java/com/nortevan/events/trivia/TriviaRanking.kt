/*
 * Holds the ranking list with its display limit and the player's own entry, which may be absent.
 */
package com.nortevan.events.trivia

data class TriviaRanking(
        val rankings: List<Ranking>,
        val numDaysOfRankingsAvailable: Int?,
        val rankingDisplayLimit: Int,
        val userRank: Ranking?
)
