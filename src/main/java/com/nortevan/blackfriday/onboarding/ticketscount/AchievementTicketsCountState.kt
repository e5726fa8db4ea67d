/*
 * The screen state for the tickets count view. It starts out loading, with no participants, user
 * name, flag or tickets.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import com.nortevan.achievementtickets.AchievementTicket

data class AchievementTicketsCountState(
    val isLoading: Boolean = true,
    val participants: List<ParticipantEntity> = emptyList(),
    val username: String? = null,
    val userFlagUrl: String? = null,
    val tickets: List<AchievementTicket> = emptyList()
)
