/*
 * Lists ticket statuses, each carrying an integer code, with ALL_STATUSES carrying null instead.
 */
package com.nortevan.achievementtickets

enum class AchievementTicketStatus(val value: Int?) {
    ACHIEVEMENT_TICKET_STATUS_INVALID(0),
    INACTIVE(1),
    ACTIVE(2),
    USED(3),
    ALL_STATUSES(null)
}
