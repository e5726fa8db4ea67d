/*
 * Pairs one ticket entry's description with its ticket quantity for display.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

data class AchievementTicketInfoUI(
    val description: String,
    val quantity: Int
)
