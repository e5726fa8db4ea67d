/*
 * Drives the ticket count dialog, exposing a single state built from the constructor values and
 * closing the dialog through the coordinator on each GoBack event.
 */
package com.nortevan.blackfriday.profile.tickets

import com.nortevan.blackfriday.ContestEarning
import com.nortevan.blackfriday.profile.ProfileCoordinator
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TicketCountPresenter(private val ticketCount: Int?, private val ticketEarnings: List<ContestEarning>?, private val coordinator: ProfileCoordinator) : Presenter<TicketCountState, TicketCountEvent> {

  /**
   * Null inputs become 0 and an empty list; waysToEarn keeps its empty default.
   */
  private val stateHolder: StateHolder<TicketCountState> = StateHolder(TicketCountState(ticketCount ?: 0, ticketEarnings ?: emptyList()))
  override val states: StateFlow<TicketCountState?> = stateHolder.states

  /**
   * initialState is ignored; coroutineScope waits for the collector launched below, so bind
   * suspends until cancelled.
   */
  override suspend fun bind(
      initialState: TicketCountState?,
      events: SharedFlow<TicketCountEvent>
  ): Job = coroutineScope {
    events.onEach { event ->
      when (event) {
        TicketCountEvent.GoBack -> coordinator.closeTicketCountDialog()
      }
    }.launchIn(this)
  }
}
