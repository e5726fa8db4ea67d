/*
 * Holds one game's score for a trivia profile, with its duration.
 */
package com.nortevan.trivia

data class TriviaProfileGameResult(
    val gameId: String,
    val gameAssetUrl: String,
    val totalCorrect: Int,
    val totalAnswered: Int,
    val speed: GameDuration
)
