package com.nortevan.presentation.modal

import com.nortevan.achievementtickets.AchievementTicket

/**
 * An object that holds relevant piece of commitment state for the modal.
 * Also holds the logic for how ticket commitment controls should be displayed and what interactions are allowed.
 */
data class TicketsModel(
    val available: Int,
    val committed: Int = 0,
    // model fields
    val type: AchievementTicket.TicketType,
    val image: String,
    // commitment fields
    val inputAllowed: Boolean = true,
    val enteredTickets: Int = committed,
    val event: TicketAdjustment = TicketAdjustment.NONE,
    val requiredTicketsQuantity: Int? = null,
) {
    // derived props
    val isOverCommitted: Boolean
        get() = enteredTickets > committed // whether or not overcommited

    /**
     * Same test as isOverCommitted: entered tickets exceed committed ones.
     */
    val hasEnteredOverCommitted: Boolean
        get() = enteredTickets > committed

    // modal interaction logic
    val canEnterTickets: Boolean
        get() = (available > 0) &&
            (requiredTicketsQuantity == null || enteredTickets < requiredTicketsQuantity)

    // 100 or more entered tickets switch to the compact layout
    val displayMode: ModalDisplayMode = when {
        // Computed once at construction; copy() recomputes it. Order matters: ENTERING_RAFFLE and
        // FULL outrank the 100-ticket COMPACT threshold.
        requiredTicketsQuantity == null && enteredTickets > committed -> ModalDisplayMode.ENTERING_RAFFLE
        // E.g. requiredTicketsQuantity 5 with enteredTickets 5 gives FULL.
        requiredTicketsQuantity != null && enteredTickets == requiredTicketsQuantity -> ModalDisplayMode.FULL
        // E.g. 99 gives DEFAULT and 100 gives COMPACT, when neither rule above matched.
        enteredTickets < 100 -> ModalDisplayMode.DEFAULT
        else -> ModalDisplayMode.COMPACT
    }
}
