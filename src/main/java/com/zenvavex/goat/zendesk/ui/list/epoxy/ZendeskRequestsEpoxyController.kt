/*
 * Builds one ticket row model per ticket in the view state, in list order. Each model gets the
 * controller's intent subject so that its clicks reach the same stream. A null state or a null
 * ticket list builds no rows.
 */
package com.zenvavex.goat.zendesk.ui.list.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.zendesk.ui.list.TicketsListViewState
import io.reactivex.subjects.PublishSubject

class ZendeskRequestsEpoxyController(private val intentSubject: PublishSubject<MviIntent>) : TypedEpoxyController<TicketsListViewState>() {

  override fun buildModels(data: TicketsListViewState?) {
    data?.tickets?.forEachIndexed { index, ticket ->
      ZendeskRequestsEpoxyModel()
          .apply {
            // Joins the ticket id and list position, for example "42" at index 0 gives "42-0", so
            // rows stay distinct even if ids repeat.
            id(ticket.id + "-" + index)
            ticketId(ticket.requesterId)
            ticketNumber(ticket.id)
            // The !! throws if a ticket has a null status, which stops the build.
            ticketStatus(ticket.status!!)
            intentsSubject(this@ZendeskRequestsEpoxyController.intentSubject)
            ticketCreatedOn(ticket.createdAt.toString())
          }.also { add(it) }
    }
  }
}
