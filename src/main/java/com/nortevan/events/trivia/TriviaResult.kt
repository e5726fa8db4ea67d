/*
 * Carries the outcome of one trivia game: answer and bonus counts, tickets earned, penalties, and
 * global and country rankings that may be absent.
 */
package com.nortevan.events.trivia

data class TriviaResult(
        val isLive: Boolean?,
        val host: String?,
        val theme: String,
        val currentRound: Int,
        val totalRounds: Int,
        val correctResponses: Int,
        val totalResponses: Int,
        val speed: Long,
        val finishTime: Long,
        val penalties: List<com.nortevan.trivia.PenaltyInfo>?,
        val ticketsEarned: Int,
        val globalTriviaRanking: com.nortevan.trivia.TriviaProfileRanking?,
        val countryTriviaRanking: com.nortevan.trivia.TriviaProfileRanking?,
        val correctBonusResponses: Int,
        val totalBonusResponses: Int,
        val bonusQuestionShareDescription: String,
        val streakBonusTickets: Int,
        val maxPossibleTickets: Int,
        val gameAssetUrl: String?
)
