/*
 * Lists the actions the raffles screen reports; only EnterTicketsClick carries data, the chosen
 * prize.
 */
package com.nortevan.raffle

import com.nortevan.blackfriday.ContestPrize

sealed class RafflesEvent {
  object Refresh : RafflesEvent()

  object Retry : RafflesEvent()

  object Back : RafflesEvent()

  object Dismiss : RafflesEvent()

  object Help : RafflesEvent()

  data class EnterTicketsClick(val prize: ContestPrize) : RafflesEvent()
}
