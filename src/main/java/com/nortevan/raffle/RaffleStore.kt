/*
 * Drives the raffles screen by turning UI events, sheet slide offsets and a repeating timer into
 * changes of one RafflesState held in a StateHolder. Every change goes through updateState, which
 * edits the state under the holder's mutex so concurrent writers don't overwrite each other's
 * fields. refreshRaffles fetches the contest's active round in a child coroutine and replaces the
 * prize list. It also counts prizes that became visible after the stored shown time, and
 * startRaffles stamps a new shown time before refreshing. Nothing runs until bind is called, and
 * bind's scope owns every launched job, including those started by the timer.
 */
package com.nortevan.raffle

import com.zenvavex.goat.analytics.AnalyticsListener
import com.nortevan.analytics.contestPrizeTap
import com.nortevan.analytics.contestRafflesTap
import com.nortevan.blackfriday.ContestRound
import com.nortevan.blackfriday.DropsSheetStateWatcher
import com.nortevan.blackfriday.GetContestInteractor
import com.nortevan.blackfriday.GetContestRoundInteractor
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import java.time.Instant
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

@Suppress("detekt:TooManyFunctions")
class RaffleStore(
    private val rafflesCoordinator: RafflesCoordinator,
    private val getContestInteractor: GetContestInteractor,
    private val getContestRoundInteractor: GetContestRoundInteractor,
    private val dropsSheetMovingWatcher: DropsSheetStateWatcher,
    private val raffleDisplayedItemsInteractor: RafflesShownTimeStore,
    private val analyticsLogger: AnalyticsListener,
) : Presenter<RafflesState, RafflesEvent> {
    /**
     * The state starts as loading with no prizes, and it is never null, which the requireNotNull
     * in updateState depends on.
     */
    private val holder: StateHolder<RafflesState> = StateHolder(
        initialState = RafflesState(
            isLoading = true,
            prizes = emptyList(),
        ),
    )

    override val states: StateFlow<RafflesState?> = holder.states

    /**
     * The initialState argument is not read, because the holder already has its own starting
     * value.
     */
    override suspend fun bind(initialState: RafflesState?, events: SharedFlow<RafflesEvent>): Job = coroutineScope {
        events.onEach { event ->
            when (event) {
                is RafflesEvent.EnterTicketsClick -> {
                    updateState { it.copy(highlightedPrizeId = event.prize.prizeId) }
                    analyticsLogger.track(contestPrizeTap(event.prize.prizeId))
                    rafflesCoordinator.showEnterTickets(event.prize)
                }

                RafflesEvent.Help -> {
                    refreshRaffles()
                }

                RafflesEvent.Retry -> {
                    // Retry and Back reset the shown time through startRaffles, so the new-prize
                    // count restarts from this moment.
                    startRaffles()
                    rafflesCoordinator.onRafflesClosed()
                }

                RafflesEvent.Back -> {
                    startRaffles()
                }

                RafflesEvent.Refresh -> {
                    refreshRaffles()
                }

                RafflesEvent.Dismiss -> {
                    updateState { it.copy(highlightedPrizeId = null) }
                }
            }
        }.launchIn(this)

        dropsSheetMovingWatcher.slideOffset.onEach { offset ->
            updateState { it.copy(slideOffset = offset) }
        }.launchIn(this)

        val updateRaffleTimer = Timer()
        // Cancelling the timer when bind's job completes stops ticks from launching into a
        // finished scope.
        coroutineContext[Job]?.invokeOnCompletion { updateRaffleTimer.cancel() }
        // The first tick comes after 30 s and then one every 30 s. Each tick runs on the timer's
        // thread but launches a forced refresh into bind's scope.
        updateRaffleTimer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    launch { refreshRaffles(true) }
                }
            },
            30_000L,
            30_000L,
        )
        launch {
            refreshRaffles(true)
        }
    }

    /**
     * Any exception, or a contest with no active round, gives null. refreshRaffles then leaves the
     * state untouched, so isLoading stays true until a fetch succeeds.
     */
    private suspend fun getActiveContestRound(forceFetch: Boolean): ContestRound? = try {
        val contest = getContestInteractor.getContest(forceFetch)
        val activeRoundId = contest.activeRoundId ?: return null
        getContestRoundInteractor.getContestRound(activeRoundId)
    } catch (e: Exception) {
        null
    }

    private suspend fun CoroutineScope.refreshRaffles(forceFetch: Boolean = true) {
        // The fetch runs in its own child so the event collector isn't blocked. Overlapping
        // refreshes may finish in any order, and the last one to write wins.
        launch {
            val contestRound = getActiveContestRound(forceFetch)
            if (contestRound != null) {
                updateState { currentState ->
                    // Prizes that became visible since the raffles were last displayed
                    val newPrizes = contestRound.prizes.filter { prize ->
                        val visibleAt = prize.visibleAt
                        val lastDisplayed = raffleDisplayedItemsInteractor.getShownTime()
                        // For example, with a shown time of 10:00 and now at 10:05, a prize
                        // visible at 10:03 counts. Prizes visible at 09:59 or 10:06 don't count,
                        // and with no stored shown time nothing counts.
                        lastDisplayed != null && visibleAt.isAfter(lastDisplayed) && visibleAt.isBefore(Instant.now())
                    }
                    currentState.copy(
                        isLoading = false,
                        newPrizes = newPrizes.size,
                        prizes = contestRound.prizes,
                        highlightedPrizeId = null,
                    )
                }
            }
        }
    }

    private suspend fun CoroutineScope.startRaffles() {
        analyticsLogger.track(contestRafflesTap())
        // The shown time is stored before the refresh so the count is measured from this visit.
        raffleDisplayedItemsInteractor.setShownTime(Instant.now())
        refreshRaffles()
    }

    private suspend fun updateState(body: (RafflesState) -> RafflesState) {
        holder.mutex.withLock {
            // This throws IllegalArgumentException if the state is null.
            val value = requireNotNull(holder.mutableState.value) { "Cannot update a null state" }
            holder.mutableState.emit(body(value))
        }
    }

    companion object
}
