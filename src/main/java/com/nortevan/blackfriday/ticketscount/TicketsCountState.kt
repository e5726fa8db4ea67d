/*
 * Immutable screen state for the tickets-count view; the defaults describe an empty, not-loading
 * screen.
 */
package com.nortevan.blackfriday.ticketscount

data class TicketsCountState(
    val isLoading: Boolean = false,
    val username: String = "",
    val tickets: List<TicketCount> = emptyList(),
    val currentTicket: TicketCount? = null,
    val isCountCompleted: Boolean = false,
    val totalNumberOfTickets: Int = 0,
    val animationDuration: Long = 0L
) {
    /**
     * One entry of the count, pairing a ticket number with its text.
     */
    data class TicketCount(
        val numberOfTickets: Int,
        val details: String
    )
}
