/*
 * Holds submitted and error flags with a ticket list, and derives the subset of tickets that are
 * required.
 */
package com.nortevan.blackfriday.modal

import com.nortevan.presentation.modal.TicketsModel

data class UnlockTicketsState(
    val ticketsSubmitted: Boolean = false,
    val errorVisible: Boolean = false,
    val ticketModels: List<TicketsModel>
) {
    val requiredTicketModels: List<TicketsModel>
        get() = ticketModels.filter {
            // Any nonzero quantity counts as required, negatives included.
            it.requiredTicketsQuantity != 0
        }
}
