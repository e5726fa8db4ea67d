/*
 * Turns each state's ticket list into one item model per ticket, keyed by the ticket type's name
 * and carrying its image URL and count.
 */
package com.nortevan.achievementtickets.available

import com.airbnb.epoxy.TypedEpoxyController

internal class AvailableTicketsEpoxyController :
    TypedEpoxyController<AvailableTicketsState>() {

    override fun buildModels(data: AvailableTicketsState) {
        data.tickets.forEach {
            AvailableTicketItemViewModel()
                .id(it.type.name)
                .ticketImageUrl(it.assetUrl)
                .setTicketAmount(it.count)
                .addTo(this)
        }
    }
}
