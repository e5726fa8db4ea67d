/*
 * Keys each ticket by its list position and ignores the ticket itself.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import com.nortevan.achievementtickets.AchievementTicket

internal val LeaderboardTicketKeySelector: (index: Int, item: AchievementTicket) -> Any =
    { index, _ ->
        index
    }
