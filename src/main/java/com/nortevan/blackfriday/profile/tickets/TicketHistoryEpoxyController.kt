/*
 * Builds the ticket history list from three inputs: available tickets, earned entries and events
 * still to earn. It emits a Your Tickets header with an Available row, a Total Earned header with
 * one row per earning, then a Ways To Earn header with one row per unearned event.
 */
package com.nortevan.blackfriday.profile.tickets

import android.content.Context
import com.airbnb.epoxy.Typed3EpoxyController
import com.nortevan.blackfriday.ContestEarning
import com.nortevan.blackfriday.profile.R
import com.nortevan.blackfriday.profile.TicketEvent

class TicketHistoryEpoxyController(
    private val context: Context,
    private val listener: TicketHistoryListener,
) : Typed3EpoxyController<Int, List<ContestEarning>, List<TicketEvent>>() {

  override fun buildModels(availableTickets: Int, earnedEvents: List<ContestEarning>, unEarnedEvents: List<TicketEvent>) {

    //Your Tickets "section"
    TicketEventHeaderViewModel_()
        .id("Your Tickets")
        .title(context.getString(R.string.ticketsYour))
        .count(null)
        .addTo(this)

    // The ways-to-earn link on this row shows only when there are more than 15 earned entries,
    // e.g. 16 shows it and 15 hides it; only this row gets the listener.
    TicketEventViewModel_()
        .id("Available")
        .description(context.getString(R.string.SellCashOutAvailable))
        .count(availableTickets.toString())
        .waysToEarnVisible(earnedEvents.size > 15)
        .ticketHistoryListener(listener)
        .addTo(this)

    //Total Earned section
    TicketEventHeaderViewModel_()
        .id("Total Earned")
        .title(context.getString(R.string.totalEarned))
        .count(earnedEvents.sumOf { it.count }.toInt())
        .addTo(this)

    // Appending the index keeps ids distinct when descriptions repeat, e.g. two Bonus entries
    // become Bonus0 and Bonus1.
    earnedEvents.forEachIndexed { index, contestEarning ->
      TicketEventViewModel_()
          .id(contestEarning.description + index)
          .description(contestEarning.description)
          .count(contestEarning.count.toString())
          .waysToEarnVisible(null)
          .ticketHistoryListener(null)
          .addTo(this)
    }

    TicketEventHeaderViewModel_()
        .id("Ways To Earn")
        .title(context.getString(R.string.profileBannerWaysToEarn))
        .addTo(this)



    unEarnedEvents.forEachIndexed { index, ticketEvent ->
        TicketEventViewModel_()
            .id(ticketEvent.description + index)
            .description(ticketEvent.description)
            .count(ticketEvent.count)
            .waysToEarnVisible(null)
            .ticketHistoryListener(null)
            .addTo(this)
    }
  }

}
