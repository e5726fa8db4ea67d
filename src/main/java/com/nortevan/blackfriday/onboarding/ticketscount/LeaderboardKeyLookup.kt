/*
 * Adapts a two-argument key selector to an index-only function by fetching the ticket at that
 * index first.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import com.nortevan.achievementtickets.AchievementTicket

internal class LeaderboardKeyLookup(
    private val key: (index: Int, item: AchievementTicket) -> Any,
    private val items: List<AchievementTicket>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
