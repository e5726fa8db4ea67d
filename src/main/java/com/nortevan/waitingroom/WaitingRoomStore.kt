/*
 * Loads a drop's media into the waiting-room state, then polls the reservation status every ten
 * seconds until it resolves. A success opens the order screen and a sold-out result opens the
 * sold-out media, both ending the polling. Any other result allows exiting and waits another
 * period. Close events are collected alongside the polling, and coroutineScope keeps bind
 * suspended while both launched children run.
 */
package com.nortevan.waitingroom

import com.nortevan.activedrop.ActiveDropFetcher
import com.nortevan.dropflow.toMediaSource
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

class WaitingRoomStore(
    private val reservationId: String,
    private val dropId: String,
    private val activeDropFetcher: ActiveDropFetcher,
    private val statusChecker: ReservationStatusChecker,
    private val coordinator: WaitingRoomCoordinator
) : Presenter<WaitingRoomState, WaitingRoomEvent> {

    private val stateHolder: StateHolder<WaitingRoomState> = StateHolder()
    override val states: StateFlow<WaitingRoomState?> = stateHolder.states

    override suspend fun bind(
        initialState: WaitingRoomState?,
        events: SharedFlow<WaitingRoomEvent>
    ): Job = coroutineScope {
        // The drop is fetched before any state is emitted, so states stays null until this call
        // returns or throws.
        val activeDrop = activeDropFetcher.getUserDropUnsafe(dropId)
        val display = activeDrop.waitingRoomBackground.toMediaSource()
        val soldOutMediaDisplay = activeDrop.soldOutAsset.toMediaSource()
        // The first state always starts with canExit false, so closing stays hidden until the
        // first non-final status.
        stateHolder.updateState(WaitingRoomState(display = display, soldOutMediaDisplay = soldOutMediaDisplay))
        launch {
            // The first status check happens only after one full delay, not immediately on bind.
            delay(TimeUnit.SECONDS.toMillis(CHECK_STATUS_DELAY_SECONDS))
            while (true) {
                when (statusChecker.checkStatus(reservationId)) {
                    DropReservationResult.SUCCESS -> {
                        coordinator.openOrderSuccess(dropId, reservationId)
                        break
                    }
                    DropReservationResult.SOLD_OUT -> {
                        // The non-null assertion relies on the state set above, which is always
                        // written before this coroutine starts.
                        coordinator.openMedia(stateHolder.value!!.soldOutMediaDisplay)
                        break
                    }
                    else -> {
                        // Still pending: let the user leave and check again after the delay
                        stateHolder.update { currentState ->
                            if (!currentState.canExit) {
                                // The state is copied only on the first pending result; later ones
                                // return the same instance unchanged.
                                currentState.copy(canExit = true)
                            } else {
                                currentState
                            }
                        }
                        delay(TimeUnit.SECONDS.toMillis(CHECK_STATUS_DELAY_SECONDS))
                        continue
                    }
                }
            }
        }
        // Collection runs in the bind scope, so it is cancelled together with the polling loop.
        events.onEach { event ->
            when (event) {
                WaitingRoomEvent.CloseClicked -> coordinator.goBack()
            }
        }.launchIn(this)
    }

    companion object {
        private const val CHECK_STATUS_DELAY_SECONDS = 10L
    }
}
