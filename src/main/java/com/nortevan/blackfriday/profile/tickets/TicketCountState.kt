/*
 * Immutable snapshot of a ticket total, earnings and ways to earn; every field defaults to zero or
 * empty.
 */
package com.nortevan.blackfriday.profile.tickets

import com.nortevan.blackfriday.ContestEarning
import com.nortevan.blackfriday.profile.TicketEvent

data class TicketCountState(
    val ticketCount: Int = 0,
    val ticketEarnings: List<ContestEarning> = emptyList(),
    val waysToEarn: List<TicketEvent> = emptyList()
)
