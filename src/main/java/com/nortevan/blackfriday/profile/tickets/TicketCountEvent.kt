/*
 * Events the ticket count dialog emits; only GoBack is defined.
 */
package com.nortevan.blackfriday.profile.tickets

sealed class TicketCountEvent {
  object GoBack : TicketCountEvent()
}
