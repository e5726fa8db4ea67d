/*
 * Sealed action type for tickets, with Empty as a singleton case.
 */
package com.nortevan.contst.tickets

sealed class TicketAction {
    object Empty : TicketAction()
}
