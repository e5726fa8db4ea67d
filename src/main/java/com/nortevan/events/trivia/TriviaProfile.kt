package com.nortevan.events.trivia

/**
 * Every field is nullable, so a null list is distinct from empty.
 */
data class TriviaProfile(
    val totalRankings: TriviaRankingSummary?,
    val dailyRankings: TriviaRankingSummary?,
    val gameProfileResults: List<GameProfileResult>?
)
