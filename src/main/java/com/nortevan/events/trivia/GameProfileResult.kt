/*
 * Holds one game's summary for a player profile, with score counts and round progress that may be
 * absent.
 */
package com.nortevan.events.trivia

data class GameProfileResult(
        val gameId: String,
        val imageUrl: String,
        val theme: String,
        val totalCorrect: Int?,
        val totalAnswered: Int?,
        val round: Round?
) {
    data class Round(val currentRound: Int?, val totalRounds: Int?)
}
