/*
 * User actions from the unlock-tickets view. Two change the count for one ticket type by num;
 * Back, Enter and Submitted carry no data.
 */
package com.nortevan.blackfriday.modal

import com.nortevan.achievementtickets.AchievementTicket

sealed interface UnlockTicketsEvent {
  data class TicketsAdded(val ticketType: AchievementTicket.TicketType, val num: Int) :
    UnlockTicketsEvent

  data class TicketSubtracted(val ticketsType: AchievementTicket.TicketType, val num: Int) :
    UnlockTicketsEvent

  object Back : UnlockTicketsEvent
  object Enter : UnlockTicketsEvent
  object Submitted : UnlockTicketsEvent
}
