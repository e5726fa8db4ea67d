/*
 * Defines the contract the controller implements and the presenter consumes: rendered states,
 * navigation events, a separate refresh stream and the sealed set of list intents.
 */
package com.zenvavex.goat.zendesk.ui.list

import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.zendesk.ZendeskEvent
import io.reactivex.Observable

interface TicketListView : MviView<TicketsListViewState>, NavigationView<ZendeskEvent> {

    fun refreshIntents(): Observable<TicketListIntent.RefreshIntent>

    sealed class TicketListIntent : MviIntent {
        class NewTicketIntent: TicketListIntent()
        class TicketClickIntent(val ticketId: String, val ticketStatus: String) : TicketListIntent()
        // Built inside the presenter from refresh intents and ticketType, not emitted by the view.
        class LoadTicketsIntent(val ticketStatus: String) : TicketListIntent()
        class RefreshIntent : TicketListIntent()
    }
}
