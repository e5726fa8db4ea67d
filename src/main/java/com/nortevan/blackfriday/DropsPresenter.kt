/*
 * Keeps the drops screen state and refreshes it from two sources. One is the drop schedule, which
 * is filtered, converted and scanned for a recent drop. The other is the user's active drop
 * result. Calling bind starts a first load and then handles incoming events. Some events reload
 * the schedule, one forwards slide offsets to the sheet watcher, and one opens the drop flow.
 * Every state change goes through updateState, which serializes changes with the StateHolder's
 * mutex.
 */
package com.nortevan.blackfriday

import com.zenvavex.goat.analytics.AnalyticsListener
import com.nortevan.activedrop.ActiveDropFetcher
import com.nortevan.analytics.contestDropsTap
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.dropSchedule.DropScheduleRepository
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.utils.core.Result2
import java.time.LocalDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DropsPresenter(
    private val coordinator: DropsCoordinator,
    private val dispatchers: DispatcherProvider,
    private val dropsSheetMovementWatcher: DropsSheetStateWatcher,
    private val dropScheduleFetcher: DropScheduleRepository,
    private val activeDropFetcher: ActiveDropFetcher,
    private val analyticsLogger: AnalyticsListener
) : Presenter<DropsState, DropsEvent> {

    /**
     * Observers see isLoading = true until the first loadDropsSchedule call writes its result.
     */
    private val stateHolder = StateHolder<DropsState>(DropsState(isLoading = true))

    override val states: StateFlow<DropsState?> = stateHolder.states

    private suspend fun loadDropsSchedule() {
        withContext(dispatchers.defaultDispatcher) {
            // If the schedule fetch throws, an empty list is used instead, so the state still
            // leaves loading with empty drops and a null lastDrop.
            val scheduledDrops = try {
                dropScheduleFetcher.getDropSchedule().sortedBy { it.preStartTime }
            } catch (e: Exception) {
                emptyList()
            }

            val activeDropEntity = activeDropFetcher.getUserDropResult("", true)

            // Any result other than Result2.Success leaves activeDrop as null instead of failing
            // the load.
            val activeDrop = if (activeDropEntity is Result2.Success) {
                activeDropEntity.data.toDrop()
            } else {
                null
            }

            // Drops flagged applePayOnly are removed before conversion; the list stored in state
            // keeps the preStartTime order from the fetch step.
            val finalDropsList = scheduledDrops
                .filter { !it.applePayOnly }
                .map { it.toDrop() }
            val sortedDrops = finalDropsList.sortedBy { it.preStartDateTime }

            // Latest drop starting today, otherwise the latest one from yesterday.
            val today = LocalDateTime.now().toLocalDate()
            // lastOrNull on the ascending list picks the latest start time; e.g. drops today at
            // 10:00 and 18:00 give 18:00, and with nothing today or yesterday lastDrop is null.
            val lastDrop = sortedDrops.lastOrNull { drop ->
                today == drop.preStartDateTime.toLocalDate()
            } ?: sortedDrops.lastOrNull { drop ->
                today.minusDays(1) == drop.preStartDateTime.toLocalDate()
            }

            // copy keeps every other field of the current state unchanged.
            updateState { currentState ->
                currentState.copy(
                    isLoading = false,
                    drops = finalDropsList,
                    activeDrop = activeDrop,
                    lastDrop = lastDrop
                )
            }
        }
    }

    /**
     * Doing the read and emit under the mutex keeps overlapping loads from overwriting each
     * other's updates; a null current value throws IllegalArgumentException.
     */
    private suspend fun updateState(body: (DropsState) -> DropsState) {
        stateHolder.mutex.withLock { stateHolder.mutableState.emit(body(stateHolder.mutableState.value ?: throw IllegalArgumentException("Cannot update a null state"))) }
    }

    /**
     * coroutineScope waits for both launched children, so bind stays suspended for as long as
     * events are collected.
     */
    override suspend fun bind(
        initialState: DropsState?,
        events: SharedFlow<DropsEvent>
    ): Job =
        coroutineScope {
            // The first load runs in its own coroutine, so event handling starts without waiting
            // for it.
            launch {
                loadDropsSchedule()
            }

            // onEach handles events one at a time, so a reload event holds back later events until
            // its load finishes.
            events
                .onEach { event ->
                    when (event) {
                        is DropsEvent.SlideOffsetChanged -> dropsSheetMovementWatcher.slideOffsetChanged(event.slideOffset)
                        DropsEvent.EnterDropClick -> coordinator.openDropFlow()
                        DropsEvent.ReloadDrops -> loadDropsSchedule()
                        DropsEvent.DropsSheetExpanded -> {
                            // The tap is tracked before the reload, so it is logged even if
                            // loading is slow.
                            analyticsLogger.track(contestDropsTap())
                            loadDropsSchedule()
                        }
                        DropsEvent.DropsSheetCollapsed -> loadDropsSchedule()
                    }
                }
                .launchIn(this)
        }
}
