/*
 * Turns screen intents into ticket-history state through one Rx pipeline. Each Load, plus one
 * implicit Load at start, refetches the contest counts and restarts token-based paging, while
 * LoadNextPage asks for the next page under the current Load. Results and loading flags travel as
 * Intents into the reducer, which folds them into ViewState; errors and list resets go out through
 * the event subject instead.
 */
package com.zenvavex.goat.contest.ui.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvavex.goat.contest.di.BlackFridayComponent
import com.zenvavex.goat.contest.interactor.TicketsHistoryInteractor
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel.Event.ResetList
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel.Event.ShowError
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel.Intent.Load
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel.Intent.LoadNextPage
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel.Intent.NoOp
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel.Intent.Refresh
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel.Intent.TicketCountLoading
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel.Intent.TicketEarnedHistory
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel.Intent.TicketEarnedHistoryData
import com.zenvavex.goat.contest.ui.history.TicketHistoryViewModel.Intent.TicketHistoryLoading
import com.zenvavex.goat.repo.contest.ContestRepository
import com.zenvavex.goat.repo.contest.model.TicketsHistoryEntity
import com.nortevan.flyknit.StateViewModel
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

class TicketHistoryViewModel(
    private val contestRepository: ContestRepository,
    private val ticketHistoryInteractor: TicketsHistoryInteractor
) : StateViewModel<TicketHistoryViewModel.ViewState, TicketHistoryViewModel.Intent, TicketHistoryViewModel.Event>() {

    /**
     * One-off events, pushed from the pipeline's error handlers and the Refresh branch rather than
     * passing through the reducer.
     */
    private val eventSubject: PublishSubject<Event> = PublishSubject.create()

    override fun getInitialStateCallable(): Callable<ViewState> = Callable { createInitialState() }

    override fun bindEvents(): Observable<Event> = eventSubject

    /**
     * publish shares one upstream subscription among all the ofType branches; NoOp is filtered out
     * at the end so it never reaches the reducer.
     */
    override fun bindIntents(obs: Observable<Intent>): Observable<Intent> = Observable.mergeArray(
        obs.publish {
            val loadIntents = it.ofType(Load::class.java)
            // startWith(Load) loads the counts on subscription without the view sending Load;
            // switchMap drops a contest fetch still running when a newer Load arrives. Emits
            // TicketCountLoading(true), then the counts or, after a ShowError event,
            // TicketCountLoading(false, true).
            val countIntents = loadIntents.startWith(Load).switchMap {
                return@switchMap contestRepository.getContest().toObservable()
                    .map<Intent> { contest ->
                        TicketEarnedHistoryData(
                            contest.availableEntriesCount,
                            contest.totalEntriesCount
                        )
                    }
                    .doOnError { eventSubject.onNext(ShowError(it)) }
                    .onErrorReturnItem(TicketCountLoading(false, true))
                    .startWith(TicketCountLoading(true))
            }

            // replay(1) keeps the latest LoadNextPage, so each resubscription for a new Load gets
            // it at once and requests the first page.
            val tokenSubject = it.ofType(LoadNextPage::class.java).startWith(LoadNextPage).replay(1).autoConnect()
            val pageIntent = loadIntents.startWith(Load).switchMap {
                // Per-Load cursor: an empty string means the first page, a string means the next
                // page's token, and null means no pages remain.
                val nextToken = AtomicReference<String?>("")
                // concatMap runs page requests one at a time, so each request reads the token the
                // previous response stored. takeUntil checks after each emitted item and ends
                // paging for this Load once a response has set the token to null, so later
                // LoadNextPage intents do nothing until the next Load.
                tokenSubject.concatMap {
                    val token = nextToken.get()!!
                    // Token "" yields TicketHistoryLoading(true, false); any other token yields
                    // TicketHistoryLoading(false, true). On failure the token stays unchanged, so
                    // the next LoadNextPage retries the same page.
                    val isLoadMore = token.isNotEmpty()
                        ticketHistoryInteractor.fetchTicketsHistory(token).toObservable()
                        .doOnNext {
                            nextToken.set(it.nextPaginationToken)
                        }
                        .map<Intent> {
                            TicketEarnedHistory(
                                it
                            )
                        }
                        .doOnError { eventSubject.onNext(ShowError(it)) }
                        .onErrorReturnItem(TicketHistoryLoading(false, false, true))
                        .startWith(TicketHistoryLoading(!isLoadMore, isLoadMore))
                }.takeUntil(Predicate { nextToken.get() == null })
            }
            // loadIntents passes through so the reducer clears the list on each explicit Load; the
            // implicit startup Load is not passed, and the initial list is already empty.
            Observable.mergeArray(
                countIntents,
                pageIntent,
                loadIntents,
                it.ofType(Refresh::class.java).doOnNext { eventSubject.onNext(ResetList) }.map { NoOp }
            )
        }
    ).filter { it != NoOp }

    private fun createInitialState(): ViewState = ViewState()

    override fun getReducer(): (state: ViewState, event: Intent) -> ViewState
        = { viewState, intent ->
            when (intent) {
                is TicketEarnedHistoryData -> viewState.copy(
                    isCountLoading = false,
                    availableTickets = intent.availableTickets,
                    totalEarnedTickets = intent.totalEarnedTickets
                )
                is TicketEarnedHistory -> {
                    // Pages are appended in arrival order; a null list adds nothing but still
                    // clears the loading flags.
                    val history = intent.ticketsHistoryEntity.ticketsHistory ?: listOf()
                    viewState.copy(
                        isHistoryLoading = false,
                        isLoadMore = false,
                        ticketHistories = viewState.ticketHistories + history
                    )
                }
                Load -> viewState.copy(ticketHistories = listOf())
                is TicketCountLoading -> viewState.copy(isCountLoading = intent.isLoading, didCountLoadFail = intent.didLoadFail)
                is TicketHistoryLoading -> viewState.copy(
                    isHistoryLoading = intent.isLoading,
                    isLoadMore = intent.isLoadMore,
                    didHistoryLoadFail = intent.didLoadFail
                )
                else -> viewState
            }
        }

    sealed class Intent {
        data class TicketEarnedHistoryData(val availableTickets: Int, val totalEarnedTickets: Int) : Intent()
        data class TicketCountLoading(val isLoading: Boolean, val didLoadFail: Boolean = false) : Intent()
        data class TicketEarnedHistory(val ticketsHistoryEntity: TicketsHistoryEntity): Intent()
        data class TicketHistoryLoading(val isLoading: Boolean, val isLoadMore: Boolean, val didLoadFail: Boolean = false) : Intent()
        object Load: Intent()
        object Refresh: Intent()
        object LoadNextPage: Intent()
        object NoOp: Intent()
    }

    /**
     * Both loading flags default to true, so the screen starts out loading before any intent
     * arrives.
     */
    data class ViewState(
        val isCountLoading: Boolean = true,
        val isHistoryLoading: Boolean = true,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,
        val didCountLoadFail: Boolean = false,
        val didHistoryLoadFail: Boolean = false,
        val availableTickets: Int? = null,
        val totalEarnedTickets: Int? = null,
        val ticketHistories: List<TicketsHistoryEntity.TicketHistory> = listOf()
    ) {
        fun isLoading(): Boolean = isCountLoading || isHistoryLoading
        fun hasFailed(): Boolean = didCountLoadFail || didHistoryLoadFail
    }

    sealed class Event {
        data class ShowError(val throwable: Throwable) : Event()
        object ResetList : Event()
    }

    class Factory(
        private val component: BlackFridayComponent
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns the component's historyPresenter whatever modelClass is requested.
            return component.historyPresenter as T
        }
    }
}
