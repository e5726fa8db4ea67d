/*
 * Turns each ticket in the state into one image item model, keyed by the ticket id and showing its
 * asset URL.
 */
package com.nortevan.achievementtickets.totalearned

import com.airbnb.epoxy.TypedEpoxyController

internal class TotalEarnedTicketsEpoxyController:
    TypedEpoxyController<TotalEarnedTicketsState>() {
  override fun buildModels(data: TotalEarnedTicketsState) {
    data.tickets.forEach { ticket ->
      TotalEarnedTicketItemModel().apply {
        id(ticket.id)
        ticketImageUrl(ticket.ticketAssetUrl)
        add(this)
      }
    }
  }
}
