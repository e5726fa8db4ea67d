/*
 * Drives the waiting room screen by first resolving the background media and publishing a state
 * with exit disabled, then running a status poll and the event listener side by side in the same
 * scope. The poll hands control to the coordinator on success, passing the drop and reservation
 * ids, or on sell-out, and then stops. Any other status enables exit in the held state. Close
 * clicks go to the coordinator at any time. The first state must be published before the poll's
 * first pending result, because that branch requires a non-null state.
 */
package com.zenvavex.goat.contest.waitingroom

import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class WaitingRoomPresenter(
    private val reservationId: String,
    private val surpriseDropId: String,
    private val waitingRoomMediaResolver: WaitingRoomMediaResolver,
    private val statusChecker: WaitingRoomRepository,
    private val coordinator: WaitingRoomCoordinator,
) : Presenter<WaitingRoomState, WaitingRoomEvent> {
    private val stateHolder: StateHolder<WaitingRoomState> = StateHolder()

    override val states: StateFlow<WaitingRoomState?> = stateHolder.states

    override suspend fun bind(initialState: WaitingRoomState?, events: SharedFlow<WaitingRoomEvent>): Job {
        return coroutineScope {
            val display = waitingRoomMediaResolver.resolveDisplay(surpriseDropId)
            // Exit stays disabled until a poll returns something other than success or sold out,
            // so for at least ten seconds after binding.
            stateHolder.updateState(WaitingRoomState(display, canExit = false))

            // Poll the reservation status, the delay in between events is as follow:
            // first delay 10 seconds
            // poll the reservation status, until it succeeds or is sold out
            // delay 10 seconds, and poll again
            launch {
                delay(TimeUnit.SECONDS.toMillis(10))
                while (true) {
                    val status = statusChecker.fetchStatus(reservationId)
                    when (status) {
                        OrderReservationStatus.SUCCESS -> {
                            coordinator.onSuccess(surpriseDropId, reservationId)
                            // Breaking ends the loop and the launched coroutine, so no further
                            // polls run after a final outcome.
                            break
                        }

                        OrderReservationStatus.SOLD_OUT -> {
                            coordinator.onSoldOut()
                            break
                        }

                        else -> {
                            // While still pending, permit the user to exit the waiting room
                            stateHolder.mutex.withLock {
                                // The state is non-null because it was set before this coroutine
                                // launched, and holding the mutex keeps this read and the emit
                                // together as one step.
                                val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                                // Once canExit is true, the same instance is re-emitted, so
                                // repeated pending polls leave the state unchanged.
                                stateHolder.mutableState.emit(if (state.canExit) state else state.copy(canExit = true))
                            }
                        }
                    }
                    delay(TimeUnit.SECONDS.toMillis(10))
                }
            }

            // Runs concurrently with the poll, and both are children of this scope, so cancelling
            // the binding stops both.
            events
                .onEach { event ->
                    when (event) {
                        WaitingRoomEvent.CloseClicked -> coordinator.goBack()
                    }
                }
                .launchIn(this)
        }
    }
}
