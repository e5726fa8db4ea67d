/*
 * Builds the ticket history list for Epoxy, with one row per history entry in list order and a
 * load-more row appended at the end when more pages are loading.
 */
package com.zenvavex.goat.contest.ui.history.epoxy

import com.airbnb.epoxy.Typed3EpoxyController
import com.zenvavex.goat.repo.contest.model.TicketsHistoryEntity

class TicketHistoryEpoxyController :
    Typed3EpoxyController<
        TicketHistoryEpoxyController.TicketHistoryData,
        Boolean,
        Boolean
    >() {

    data class TicketHistoryData(val history: List<TicketsHistoryEntity.TicketHistory>)

    override fun buildModels(
        data: TicketHistoryData,
        isLoading: Boolean,
        isLoadMore: Boolean
    ) {
        data.history.forEachIndexed { index, history ->
            add(TicketHistoryEpoxyModel().apply {
                // Ids follow list position, so the third entry gets TicketHistory2 and keeps that
                // id across rebuilds.
                id("TicketHistory$index")
                ticketHistory(history)
            })
        }

        if (isLoadMore) {
            add(LoadMoreEpoxyModel().apply {
                id("LoadMore")
            })
        }
    }
}
