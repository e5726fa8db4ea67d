/*
 * Lets the raffles screen hand off closing, and ticket entry for a chosen prize.
 */
package com.nortevan.raffle

import com.nortevan.blackfriday.ContestPrize

interface RafflesCoordinator {
  fun onRafflesClosed()

  fun showEnterTickets(prize: ContestPrize)
}
