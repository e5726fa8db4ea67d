package com.nortevan.blackfriday.onboarding.ticketscount

import com.nortevan.achievementtickets.AchievementTicket

// Reads the item but assigns no content type.
internal class LeaderboardContentType(
    private val items: List<AchievementTicket>
) : (Int) -> Any? {
    /**
     * The lookup still throws IndexOutOfBoundsException if index is outside items.
     */
    override fun invoke(index: Int): Any? = items[index].let { null }
}
