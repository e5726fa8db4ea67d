/*
 * Holds one trivia result as plain values: counts, Long times, ticket totals, two flags, one Float
 * per metric and an optional asset URL.
 */
package com.nortevan.events.triviaresult.presentation

/**
 * No field is checked against another, so hasPenalties need not agree with penalties, nor
 * hasStreak with streakBonusTickets.
 */
internal data class TriviaResultUi(
    val theme: String,
    val currentRound: Int,
    val totalRounds: Int,
    val userCount: Int,
    val totalCount: Int,
    val speed: Long,
    val penalties: Long,
    val totalTime: Long,
    val tickets: Int,
    val streakBonusTickets: Int,
    val totalTickets: Int,
    val hasPenalties: Boolean,
    val hasStreak: Boolean,
    val accuracyPercentage: Float,
    val speedPercentage: Float,
    val penaltiesPercentage: Float,
    val totalTimePercentage: Float,
    val ticketsPercentage: Float,
    val streakBonusPercentage: Float,
    val totalTicketsPercentage: Float,
    val assetUrl: String?,
)
