/*
 * Runs a ticket overview screen. bind applies any restored state, starts listening to screen
 * events and then loads two ticket counts at once, writing both into the state together. A
 * Dismissed event calls the coordinator's goBack, and every other event is ignored. A failed load,
 * unless it is a cancellation, goes to the coordinator's showErrorMessage.
 */
package com.nortevan.achievementtickets

import com.nortevan.achievementtickets.AchievementTicket.TicketStatus
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class AchievementTicketsPresenter(
    private val repo: AchievementTicketsService,
    private val coordinator: TicketsOverviewView2,
) : Presenter<TicketsOverviewState, TicketsOverviewEvent> {
    private val stateHolder: StateHolder<TicketsOverviewState> =
        StateHolder(initialState = TicketsOverviewState())

    override val states: StateFlow<TicketsOverviewState?> = stateHolder.states

    override suspend fun bind(
        initialState: TicketsOverviewState?,
        events: SharedFlow<TicketsOverviewEvent>,
    ): Job =
        coroutineScope {
            // The event collector runs as a child of this job, so cancelling the returned job also
            // stops the collection.
            launch {
                if (initialState != null) {
                    stateHolder.updateState(initialState)
                }
                // launchIn returns at once without suspending, so the count load starts right
                // after and events are still handled while it runs.
                handleEvents(events = events)
                loadCounts()
            }
        }

    private fun CoroutineScope.handleEvents(events: Flow<TicketsOverviewEvent>) {
        events.onEach { event ->
            when (event) {
                TicketsOverviewEvent.Dismissed -> coordinator.goBack()

                else -> {
                    // do nothing
                }
            }
        }.launchIn(scope = this)
    }

    private suspend fun loadCounts() {
        // With supervisorScope, a failing count request does not cancel its sibling or this
        // coroutine; the error shows up at await and is caught below.
        supervisorScope {
            val allTicketCount = async { repo.getTicketCountByStatus(TicketStatus.ALL_STATUSES) }
            val activeTicketCount = async { repo.getTicketCountByStatus(TicketStatus.ACTIVE) }
            try {
                // Both counts are awaited before the state is locked for the update
                val allTickets = allTicketCount.await()
                val active = activeTicketCount.await()
                stateHolder.update { state ->
                    state.copy(
                        earnedTicketsCount = allTickets,
                        availableTicketsCount = active,
                    )
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that cancelling the job is not shown to the user as
                // an error.
                if (e is CancellationException) {
                    throw e
                }
                coordinator.showErrorMessage(throwable = e)
            }
        }
    }
}
