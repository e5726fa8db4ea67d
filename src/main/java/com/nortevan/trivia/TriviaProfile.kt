package com.nortevan.trivia

/**
 * Trivia profile aggregate
 *
 * @property hosts List of hosts
 * @property gameResults List of game results
 */
data class TriviaProfile(
    val hosts: List<TriviaProfileSummary>,
    val gameResults: List<TriviaProfileGameResult> = emptyList()
)
