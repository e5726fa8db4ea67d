/*
 * Builds one Epoxy model per ticket, keyed by the ticket id and showing the ticket's asset image,
 * so Epoxy can diff list changes.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.achievementtickets.AchievementTicket

class AchievementTicketsCountEpoxyController :
    TypedEpoxyController<List<AchievementTicket>>() {

    override fun buildModels(tickets: List<AchievementTicket>) {
        tickets.forEach {
            add(
                AchievementTicketItemViewModel_()
                    .id(it.id)
                    .ticketImageUrl(it.ticketAssetUrl)
            )
        }
    }
}
