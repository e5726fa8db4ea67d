/*
 * Runs the Black Friday screen: it keeps a state that starts in loading, and bind clears that
 * flag, opens the schedule, then maps each incoming event to analytics, coordinator navigation or
 * a state change. Every state change goes through updateState, which serializes edits under the
 * holder's mutex. Because bind uses coroutineScope, it suspends until both launched children
 * finish, and a SharedFlow never completes, so bind returns only on cancellation.
 */
package com.nortevan.blackfriday

import com.zenvavex.goat.analytics.AnalyticsListener
import com.nortevan.analytics.contestExitSwipe
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class BlackFridayPresenter(
    private val coordinator: BlackFridayCoordinator,
    private val isFromDeepLink: Boolean,
    private val destination: BlackFridayDestination,
    private val dispatchers: DispatcherProvider,
    private val analyticsLogger: AnalyticsListener,
    private val appLinkUrl: String,
) : Presenter<BlackFridayState, BlackFridayEvent> {

    /**
     * Holds the screen state behind a mutex; loading stays true until the first coroutine in bind
     * clears it.
     */
    private val stateHolder = StateHolder(BlackFridayState(isLoading = true))

    override val states: StateFlow<BlackFridayState?> = stateHolder.states

    private fun <T> safeCall(call: () -> T): T? {
        return try {
            call()
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun updateAvailableTickets() {
    }

    // Applies body to the current state while holding the holder's lock and emits the result.
    private suspend fun updateState(body: (BlackFridayState) -> BlackFridayState) {
        stateHolder.mutex.withLock {
            // The holder's state may be null, so an update made before any value exists throws
            // IllegalArgumentException instead of applying body.
            val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
            stateHolder.mutableState.emit(body(value))
        }
    }

    override suspend fun bind(initialState: BlackFridayState?, events: SharedFlow<BlackFridayEvent>): Job =
        coroutineScope {
            // Runs alongside event collection, so events can arrive and be handled before the
            // schedule is shown.
            launch {
                updateState { currentState -> currentState.copy(isLoading = false) }
                // Navigation runs on the main dispatcher (the routers accept no other thread);
                // trivia results open only after the schedule.
                withContext(dispatchers.mainDispatcher) {
                    coordinator.showSchedule(destination)
                    if(destination is BlackFridayDestination.TriviaResult) {
                        coordinator.openTriviaResults(destination.triviaId, destination.userId)
                    }
                }
            }

            // Events are handled one at a time in arrival order; the when has no else branch, so
            // unlisted events are ignored.
            events.onEach { event ->
                when {
                    event == BlackFridayEvent.OnProfileClosed ||
                            event == BlackFridayEvent.OnUserAwarded || event == BlackFridayEvent.OnRafflesClosed -> updateAvailableTickets()

                    event == BlackFridayEvent.BFClosed -> analyticsLogger.track(contestExitSwipe())
                    event == BlackFridayEvent.CloseClicked -> coordinator.closeBlackFriday()

                    event is BlackFridayEvent.CommunityBubbleClicked -> {
                        val tmp = event.communityBubbleData.toCommunityShareModel()
                        // Opens the share screen when the bubble converts to a share model;
                        // otherwise it falls back to a deep link formed by appending the bubble's
                        // deepLink to appLinkUrl.
                        if (tmp != null) {
                            coordinator.showCommunityShare(tmp)
                        } else {
                            coordinator.handleCommunityDeepLink(appLinkUrl + event.communityBubbleData.deepLink)
                        }
                    }

                    event is BlackFridayEvent.OnPauseCommunityView -> updateState { currentState ->
                        currentState.copy(
                            shouldPauseCommunityView = event.isPause
                        )
                    }
                }
            }.launchIn(this)

        }
}
