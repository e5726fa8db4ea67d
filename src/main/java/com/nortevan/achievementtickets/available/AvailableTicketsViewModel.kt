/*
 * Presents the available tickets: bind applies any restored state, starts collecting the service's
 * ticket types, then fetches them. Each emission is joined with locally stored counts, sorted, and
 * written into the StateHolder behind states, with isLoading raised around the work. Failures go
 * to the ErrorDisplay, while cancellation is passed through.
 */
package com.nortevan.achievementtickets.available

import com.nortevan.achievementtickets.AchievementTicketsService
import com.nortevan.achievementtickets.AvailableTicket
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class AvailableTicketsViewModel(
    private val repo: AchievementTicketsService,
    private val dispatchers: DispatcherProvider,
    private val coordinator : ErrorDisplay,
) : Presenter<AvailableTicketsState, Any> {

    /**
     * Starts with isLoading true, so states reports loading before any emission is processed.
     */
    private val _states = StateHolder(AvailableTicketsState(isLoading = true))
    override val states: StateFlow<AvailableTicketsState?> = _states.states

    override suspend fun bind(
        initialState: AvailableTicketsState?,
        events: SharedFlow<Any>,
    ): Job =
        coroutineScope {
            launch {
                initialState?.let { _states.updateState(it) }

                // launchIn does not suspend, so the fetch below runs while the collection is
                // already active.
                loadTickets(this)

                fetchTicketTypes()
            }
        }


    private fun loadTickets(coroutineScope: CoroutineScope) {

        repo
            .observeTicketTypes()
            .mapLatest { ticketTypes ->
                updateLoading(true)

                try {
                    val localTicketCounts = repo.getTicketCounts()

                    // Types with no stored count get 0; sortedByDescending is stable, so counts 0,
                    // 3, 1 become 3, 1, 0 and ties keep the order of ticketTypes.
                    val availableTickets =
                        ticketTypes
                            .map { details ->
                                AvailableTicket(
                                    type = details.type,
                                    assetUrl = details.ticketAssetUrl,
                                    count = localTicketCounts.find { it.type == details.type }?.count ?: 0
                                )
                            }
                            .sortedByDescending { it.count }

                    _states.updateState {
                        copy(
                            tickets = availableTickets,
                        )
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e

                    coordinator.showErrorMessage(e)
                } finally {
                    // Clears loading after both success and a reported failure.
                    updateLoading(false)
                }
            }
            .flowOn(dispatchers.defaultDispatcher)
            .launchIn(coroutineScope)
    }

    private suspend fun fetchTicketTypes() {
        try {
            repo.getTicketTypes()
        } catch (e: Exception) {
            if (e is CancellationException) throw e

            coordinator.showErrorMessage(e)
        }
    }

    private suspend fun updateLoading(isLoading: Boolean) {
        _states.updateState {
            copy(isLoading = isLoading)
        }
    }
}
