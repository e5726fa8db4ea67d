/*
 * Carries the ticket list kind into the presenter's dependency graph.
 */
package com.zenvavex.goat.zendesk.ui.list

class TicketListArgs(val ticketString: String)
