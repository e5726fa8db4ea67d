/*
 * Drives the earned-tickets screen from one coroutine started by bind. That coroutine applies any
 * restored state, starts event handling, runs the first parallel load, and then collects the
 * observed tickets into the state. Every state write takes the holder's mutex and copies the
 * current value, so the loading flag and the ticket list never overwrite each other. Fetches only
 * refresh the repository, and the shown tickets come from the observed streams. Failures go to the
 * navigator, while cancellation is rethrown.
 */
package com.nortevan.achievementtickets.totalearned

import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.achievementtickets.AchievementTicketsService
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.withLock

/** Presents the total earned achievement tickets and handles the screen's events. */
class TotalEarnedPresenter(
    private val repo: AchievementTicketsService,
    private val dispatchers: DispatcherProvider,
    private val coordinator: TotalEarnedTicketsNavigator,
    private val learnMoreUrl: String,
) : Presenter<TotalEarnedTicketsState, TotalEarnedTicketsEvent> {

    /**
     * Starts with isLoading true, so the screen shows loading before any load has run.
     */
    private val state = StateHolder(TotalEarnedTicketsState(isLoading = true))
    override val states: StateFlow<TotalEarnedTicketsState?> = state.states

    override suspend fun bind(
        initialState: TotalEarnedTicketsState?,
        events: SharedFlow<TotalEarnedTicketsEvent>,
    ): Job = coroutineScope {
        launch {
            // A restored state replaces the initial value before any other write, so later copies
            // build on it.
            if (initialState != null) state.updateState(initialState)
            // Events are collected before loadAll suspends, so they are handled while the first
            // load runs.
            handleEvents(this, events)
            loadAll()
            // Starts only after loadAll returns.
            collectTicketStates(this)
        }
    }

    // Loads tickets and ticket types in parallel; supervisorScope keeps one failing load from cancelling the other
    private suspend fun loadAll(): Unit = supervisorScope {
        val tickets = async {
            repo.getTicketsByStatus(AchievementTicket.TicketStatus.ALL_STATUSES, isOnboarding = false)
        }
        val types = async { repo.getTicketTypes() }
        // Runs while both fetches are already started.
        setLoading(true)
        try {
            tickets.await()
            types.await()
        } catch (e: Exception) {
            // Rethrown so cancellation ends the scope instead of showing as an error.
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            coordinator.showErrorMessage(e)
        } finally {
            // Clears the flag whether the loads succeed or fail.
            setLoading(false)
        }
    }

    /** Combines the tickets with their ticket type's asset URL and pushes them into the state. */
    private fun collectTicketStates(scope: CoroutineScope) {
        // Re-runs whenever either stream emits; each ticket takes the URL of the first type whose
        // type matches, or null. For example, ticket A of type X with type X at url u yields A
        // with u.
        repo.observeTicketsByStatus(AchievementTicket.TicketStatus.ALL_STATUSES)
            .combine(repo.observeTicketTypes()) { tickets, types ->
                tickets.map { t -> t.copy(ticketAssetUrl = types.find { it.type == t.type }?.ticketAssetUrl) }
            }
            .flowOn(dispatchers.defaultDispatcher)
            .onEach { tickets ->
                state.mutex.withLock {
                    // Throws if the state has become null.
                    val current = requireNotNull(state.mutableState.value) { "Cannot update a null state" }
                    state.mutableState.emit(current.copy(tickets = tickets))
                }
            }
            .launchIn(scope)
    }

    private fun handleEvents(scope: CoroutineScope, events: Flow<TotalEarnedTicketsEvent>) {
        events.onEach { event ->
            when (event) {
                // Dropping the repo return value — collector picks up the new tickets.
                TotalEarnedTicketsEvent.LoadMore -> try {
                    // The return value is dropped because the collector delivers the refreshed
                    // tickets.
                    repo.getTicketsByStatus(AchievementTicket.TicketStatus.ALL_STATUSES, isOnboarding = false)
                } catch (e: Exception) {
                    if (e is kotlin.coroutines.cancellation.CancellationException) throw e
                    coordinator.showErrorMessage(e)
                }
                TotalEarnedTicketsEvent.LinkClicked -> coordinator.openUrl(learnMoreUrl)
            }
        }.launchIn(scope)
    }

    private suspend fun setLoading(isLoading: Boolean) {
        state.mutex.withLock {
            val current = requireNotNull(state.mutableState.value) { "Cannot update a null state" }
            state.mutableState.emit(current.copy(isLoading = isLoading))
        }
    }
}
