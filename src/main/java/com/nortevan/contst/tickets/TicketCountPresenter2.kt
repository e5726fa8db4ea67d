/*
 * Builds the tickets screen state from two sources: a one-shot load of ticket counts and
 * onboarding tickets, and the incoming actions. bind picks a starting state, either the last state
 * or one built from the constructor counts. It then applies each state transform from stateUpdates
 * to that state with scan. At the same time, Empty actions call TicketCloser as a side effect, and
 * the action stream adds no states of its own.
 */
package com.nortevan.contst.tickets

import com.nortevan.achievementtickets.AchievementTicketsService
import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.presentation.Presenter
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.supervisorScope

class TicketCountPresenter2(
    private val activeTickets: Long,
    private val totalTickets: Long,
    private val coordinator: TicketCloser,
    private val achievementTicketsRepository: AchievementTicketsService,
) :
    Presenter<TicketsState, TicketAction> {

    // Close events only trigger a side effect; they never produce a state.
    private fun handleCloseEvents(events: Flow<TicketAction>): Flow<TicketsState> {
        return events
            .filterIsInstance<TicketAction.Empty>()
            .onEach {
                // Runs once for each Empty action, in the order the actions arrive.
                coordinator.closeTickets()
            }
            .filterIsInstance<TicketsState>()
    }

    private fun stateUpdates(): Flow<(TicketsState) -> TicketsState> =
        flow {
            // This first transform marks the state as loading before any repository call starts,
            // so a loading state follows right after the starting state.
            emit {
                it.copy(isLoading = true)
            }

            // supervisorScope and the try/catch around each call let the three requests run at the
            // same time. If one fails, it yields null and the other two keep running.
            supervisorScope {
                val asyncInvalidCount = async {
                    try {
                        achievementTicketsRepository.getTicketCountByStatus(AchievementTicket.TicketStatus.ACHIEVEMENT_TICKET_STATUS_INVALID)
                    } catch (e: Exception) {
                        null
                    }
                }

                val asyncActiveCount = async {
                    try {
                        achievementTicketsRepository.getTicketCountByStatus(AchievementTicket.TicketStatus.ACTIVE)
                    } catch (e: Exception) {
                        null
                    }
                }

                val asyncTickets = async {
                    try {
                        achievementTicketsRepository.getOnboardingTickets(false)
                    } catch (e: Exception) {
                        null
                    }
                }

                // The awaits run one after another, but the requests already run in parallel, so
                // the combined update is emitted once all three finish.
                val invalidTicketCount = asyncInvalidCount.await()
                val activeTicketCount = asyncActiveCount.await()
                val tickets = asyncTickets.await()

                emit {
                    // When a count is null, the previous value is kept. When the ticket list is
                    // null, it becomes an empty list.
                    it.copy(
                        isLoading = false,
                        activeTickets = activeTicketCount ?: it.activeTickets,
                        totalTickets = invalidTicketCount ?: it.totalTickets,
                        ticketsList = tickets?.map { ticket ->
                            Ticket(
                                ticket.description,
                                ticket.quantity,
                                ticket.status == AchievementTicket.TicketStatus.ACTIVE || ticket.status == AchievementTicket.TicketStatus.INACTIVE
                            )
                        } ?: listOf()
                    )
                }
            }
        }



    /**
     * scan emits the starting state first, then one state per transform: starting, loading, then
     * loaded.
     */
    override fun bind(lastState: TicketsState?, events: Flow<TicketAction>): Flow<TicketsState> =
        (lastState ?: TicketsState(activeTickets = activeTickets, totalTickets = totalTickets)).let { initial ->
            merge(
                merge<(TicketsState) -> TicketsState>(
                    stateUpdates(),
                ).scan(initial) { state, transform -> transform(state) },
                handleCloseEvents(events),
            )
        }

}
