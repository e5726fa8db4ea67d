/*
 * Turns TicketListView intents into Change values for the state-reducing base class. The initial
 * state is loading with no tickets. One load runs on subscription and on each refresh intent,
 * fetching requests for ticketType. Ticket-click and new-ticket intents trigger navigation as side
 * effects and emit Change.Unchanged. createViewStateObservable merges all of these streams.
 */
package com.zenvavex.goat.zendesk.ui.list

import com.zenvavex.goat.mvi.GoatStateReducingPresenter
import com.zenvavex.goat.zendesk.ZendeskEvent
import com.zenvavex.goat.zendesk.domain.GetRequestsUseCase
import com.zenvavex.goat.zendesk.domain.entity.ZendeskRequestEntity
import com.zenvavex.goat.zendesk.ui.list.TicketListView.TicketListIntent
import com.zenvavex.goat.zendesk.ui.list.TicketListView.TicketListIntent.LoadTicketsIntent
import com.zenvavex.goat.zendesk.ui.list.TicketsListViewState.Change
import io.reactivex.Observable
import java.util.concurrent.Callable

class TicketListPresenter(private val ticketType: String, private val getRequestsInteractor: GetRequestsUseCase) :
    GoatStateReducingPresenter<TicketListView, TicketsListViewState, Change>() {

    private fun ticketClickIntent(): Observable<Change> {
        return intent { handleTicketClick(it) }
    }

    private fun handleTicketClick(view: TicketListView): Observable<Change> {
        return view
            .intents()
            .ofType(TicketListIntent.TicketClickIntent::class.java)
            .doOnNext { view.onNavigationEvent(ZendeskEvent.TicketSelected(it.ticketId, it.ticketStatus)) }
            .map<Change> { Change.Unchanged }
    }

    override fun getInitialStateCallable(): Callable<TicketsListViewState> {
        return Callable { initialState() }
    }

    /**
     * Starts in loading with null tickets, since the first fetch begins immediately on
     * subscription.
     */
    private fun initialState(): TicketsListViewState {
        return TicketsListViewState(
            isLoading = true,
            tickets = null
        )
    }

    private fun newTicketIntent() : Observable<Change> {
        return intent { handleNewTicket(it) }
    }

    private fun handleNewTicket(view: TicketListView): Observable<Change> {
        return view
            .intents()
            .ofType(TicketListIntent.NewTicketIntent::class.java)
            .doOnNext { view.onNavigationEvent(ZendeskEvent.TicketSelected("", "new")) }
            .map<Change> { Change.Unchanged }
    }

    private fun refreshIntent(): Observable<Change> {
        return intent { handleRefresh(it) }
    }

    private fun handleRefresh(view: TicketListView): Observable<Change> {
        return view
            .refreshIntents()
            .map<LoadTicketsIntent> { LoadTicketsIntent(ticketType) }
            .startWith(LoadTicketsIntent(ticketType))
            .flatMap { intent: LoadTicketsIntent ->
                getRequestsInteractor
                    .getRequests(intent.ticketStatus)
                    .map<Change> { ticketList: List<ZendeskRequestEntity> ->
                        Change.Loaded(
                            ticketList,
                            ticketList.isEmpty()
                        )
                    }
                    .startWith(Change.Loading)
                    .onErrorReturn { t: Throwable -> Change.Failure(t) }
            }
    }

    override fun createViewStateObservable(): Observable<Change> {
        return Observable.mergeArray(
            createLCEIntent({ it.map { Change.Reset } }),
            refreshIntent(),
            ticketClickIntent(),
            newTicketIntent()
        )
    }

}
