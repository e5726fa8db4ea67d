/*
 * Holds one trivia game's theme, round and score; isPlayed is set at construction.
 */
package com.nortevan.blackfriday.profile

data class TriviaGame(
    val id: String,
    val imageUrl: String,
    val theme: String,
    val round: Int,
    val totalAnswered: Int,
    val totalCorrect: Int,
) {
    val isPlayed: Boolean = totalAnswered > 0
}
