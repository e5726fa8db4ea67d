/*
 * Groups a player's overall and daily rankings with per-game results, each of which may be absent.
 */
package com.nortevan.events.trivia

data class TriviaProfile(
    val totalRankings: com.nortevan.trivia.TriviaProfileRanking?,
    val dailyRankings: com.nortevan.trivia.TriviaProfileRanking?,
    val gameProfileResults: List<GameProfileResult>?
)
