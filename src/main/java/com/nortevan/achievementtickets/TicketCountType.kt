package com.nortevan.achievementtickets

/**
 * Tells the lifetime earned total apart from the tickets still available.
 */
enum class TicketCountType {
    /**
     * The total number of tickets earned by the user.
     */
    TOTAL_EARNED,

    /**
     * Tickets available for the user to use.
     */
    AVAILABLE

}
