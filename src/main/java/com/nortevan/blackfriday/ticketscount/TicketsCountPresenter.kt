/*
 * Shows an animated tally of a user's contest ticket earnings, then routes to the next screen.
 * bind starts loading earnings in a child coroutine and listens for Continue events at the same
 * time. The loader publishes each earning in turn as the current ticket and pauses between
 * entries. Both the loader and the event handler change the shared StateHolder only through the
 * mutex-guarded updateState. A Continue before the count completes marks it complete, which
 * shortens the remaining pauses; a Continue after that navigates based on whether the contest has
 * started.
 */
package com.nortevan.blackfriday.ticketscount

import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.blackfriday.GetContestEarningsInteractor
import com.nortevan.blackfriday.GetContestInteractor
import com.nortevan.blackfriday.hasContestStarted
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TicketsCountPresenter(
    private val coordinator: TicketsCountCoordinator,
    private val userCache: UserCache,
    private val getContestEarningsInteractor: GetContestEarningsInteractor,
    private val getContestInteractor: GetContestInteractor,
    private val dispatchers: DispatcherProvider,
) : Presenter<TicketsCountState, TicketsCountEvent> {

    companion object {
        /**
         * Pause per entry during a normal count; it is also multiplied by the entry count for
         * animationDuration, so 4 entries give 2000 ms.
         */
        private const val SHOW_TICKET_DURATION = 500L
        private const val SKIP_SHOW_TICKET_DURATION = 10L
    }

    /**
     * Starts in loading state, with an empty username when the cache returns no user.
     */
    private val stateHolder = StateHolder(
        TicketsCountState(
            isLoading = true,
            username = userCache.read()?.username.orEmpty()
        )
    )

    override val states: StateFlow<TicketsCountState?> = stateHolder.states

    /**
     * Runs on the default dispatcher; if fetching earnings throws, the list is empty and no entry
     * is published.
     */
    private suspend fun loadEarnedTickets() = withContext(dispatchers.defaultDispatcher) {
        val contestEarnings = try {
            getContestEarningsInteractor.getContestEarnings()
        } catch (e: Exception) {
            emptyList()
        }

        contestEarnings.forEachIndexed { index, earning ->
            updateState {
                it.copy(
                    isLoading = false,
                    currentTicket = TicketsCountState.TicketCount(
                        numberOfTickets = earning.count.toInt(),
                        details = earning.description
                    ),
                    totalNumberOfTickets = contestEarnings.sumOf { it.count }.toInt(),
                    animationDuration = contestEarnings.size * SHOW_TICKET_DURATION
                )
            }

            // Once the count has been skipped, the remaining tickets are shown almost instantly
            delay(
                if (stateHolder.value?.isCountCompleted == false)
                    SHOW_TICKET_DURATION
                else
                    SKIP_SHOW_TICKET_DURATION
            )

            // After the last entry's pause, the loader marks the count complete itself.
            if (index == contestEarnings.size - 1) {
                updateState {
                    it.copy(isCountCompleted = true)
                }
            }

        }
    }

    /**
     * Reads and emits under the holder's mutex so the loader and event handler cannot overwrite
     * each other's changes; throws if the state is null.
     */
    private suspend fun updateState(
        reduce: (TicketsCountState) -> TicketsCountState
    ) {
        stateHolder.mutex.withLock {
            val state = requireNotNull(stateHolder.mutableState.value) {
                "Cannot update a null state"
            }
            stateHolder.mutableState.emit(reduce(state))
        }
    }

    override suspend fun bind(
        initialState: TicketsCountState?,
        events: SharedFlow<TicketsCountEvent>
    ): Job = coroutineScope {
        // Launched as a child so that events are handled while the tally is still running.
        launch {
            loadEarnedTickets()
        }

        events.onEach {  event ->
            when(event) {
                TicketsCountEvent.Continue -> {
                    // A null state or a completed count leaves the screen; otherwise the first
                    // Continue only skips the animation.
                    if (stateHolder.value?.isCountCompleted != false) {
                        // A failed contest lookup counts as not started, so the user goes to the
                        // pre-contest screen.
                        val isContestStarted = try {
                            getContestInteractor.getContest().hasContestStarted()
                        } catch (e: Exception) {
                            false
                        }

                        if (isContestStarted) {
                            coordinator.showBlackFriday()
                        } else {
                            coordinator.showPreContest()
                        }
                    } else {
                        updateState {
                            it.copy(isCountCompleted = true)
                        }
                    }
                }
            }
        }.launchIn(this)
    }
}
