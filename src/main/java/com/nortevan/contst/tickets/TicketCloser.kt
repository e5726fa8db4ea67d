/*
 * Contract for closing tickets: closeTickets takes no input and returns nothing.
 */
package com.nortevan.contst.tickets

interface TicketCloser {
    fun closeTickets()
}
