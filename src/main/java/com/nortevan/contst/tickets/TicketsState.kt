/*
 * Immutable ticket state; loading and list default to false and empty, counts are required.
 */
package com.nortevan.contst.tickets

data class TicketsState(
    val isLoading: Boolean = false,
    val activeTickets: Long,
    val totalTickets: Long,
    val ticketsList: List<Ticket> = emptyList()
)
