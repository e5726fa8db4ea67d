/*
 * Loads the user's drop for the enter-drop screen and, depending on the result, shows sold out,
 * mystery or open state, or an error. bind runs the fetch in one child coroutine and collects UI
 * events in another. Each fetch result goes through handleDropResult, which either updates state
 * under the holder's mutex or hands navigation to the coordinator. A successful fetch can also arm
 * dropStartTimer to fetch again after warm-up, and an open drop with no enqueued reservation arms
 * retryTimer to open the drop. Both timers are shared mutable fields that cancelTimers tears down.
 */
package com.nortevan.enterdrop

import com.zenvavex.goat.api2.error.NetworkError
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.zenvavex.goat.utils.DateUtils2
import com.dravalio.order_reservation.api.v1.ReservationStatus
import com.nortevan.activedrop.ActiveDropFetcher
import com.nortevan.dropflow.DropEntity
import com.nortevan.dropflow.toMediaSource
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.GoatFeatureFlag
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.orderreservation.OrderReservationReader
import com.nortevan.utils.core.Result2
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
import org.joda.time.DateTime

class EnterDropStore(
    private val activeDropFetcher: ActiveDropFetcher,
    private val enterDropCoordinator: EnterDropCoordinator,
    private val userPrefs: AppPrefs,
    private val orderReservationFetcher: OrderReservationReader,
    private val featureFlagmanager: FeatureFlagManager,
    private val dropId: String?,
) : Presenter<EnterDropState, EnterDropEvent> {

    companion object

    /**
     * Each timer holds at most one pending task, because every new schedule cancels the previous
     * Timer before replacing it.
     */
    private var dropStartTimer: Timer? = null
    private var retryTimer: Timer? = null

    private val stateHolder = StateHolder(initialState = EnterDropState())
    override val states: StateFlow<EnterDropState?> = stateHolder.states

    /**
     * Both children belong to this coroutineScope. Collecting a SharedFlow never completes on its
     * own, so bind stays suspended until it is cancelled.
     */
    override suspend fun bind(initialState: EnterDropState?, events: SharedFlow<EnterDropEvent>): Job = coroutineScope {
        launch {
            val result = resolveActiveDrop(this@coroutineScope)
            handleDropResult(result)
        }

        events
            .onEach { event ->
                when (event) {
                    EnterDropEvent.CloseClick -> enterDropCoordinator.onClose()
                    EnterDropEvent.TimersCancel -> cancelTimers()
                }
            }
            .launchIn(this)
    }

    /**
     * Cancelling a Timer drops its scheduled task. Nulling the field afterwards makes a second
     * call a no-op.
     */
    private fun cancelTimers() {
        dropStartTimer?.cancel()
        dropStartTimer = null
        retryTimer?.cancel()
        retryTimer = null
    }

    private fun clearReservation() {
        userPrefs.reservationId = null
        userPrefs.reservationDropId = null
    }

    /**
     * With a null or empty dropId, this calls getUserDropResult instead of getUserDrop.
     */
    private suspend fun resolveActiveDrop(scope: CoroutineScope): Result2<DropEntity, Throwable> {
        return if (!dropId.isNullOrEmpty()) {
            activeDropFetcher.getUserDrop(dropId, true)
        } else {
            activeDropFetcher.getUserDropResult("", true)
        }.also { result ->
            if (result is Result2.Success) {
                // Scheduling happens here, so every refetch can re-arm the timer. Once warm-up has
                // passed, no further refetch is scheduled.
                scheduleDropStart(scope, result.data.warmUpTime)
            }
        }
    }

    private suspend fun handleDropResult(dropResult: Result2<DropEntity, Throwable>) {
        when (dropResult) {
            is Result2.Success -> {
                val drop = dropResult.data

                // A drop is OPEN only when hasNoMysteryAsset is true; in every other case it is
                // MYSTERY.
                val dropStatus = if (drop.hasNoMysteryAsset) DropStatus.OPEN else DropStatus.MYSTERY
                // A null isSoldOut counts as not sold out.
                val isDropSoldOut = drop.isSoldOut == true

                // The sold-out check runs before the status check, so a sold-out mystery drop
                // still shows the sold-out screen.
                if (isDropSoldOut) {
                    clearReservation()
                    enterDropCoordinator.showSoldOut(drop.soldOutAsset.toMediaSource())
                } else if (dropStatus != DropStatus.OPEN) {
                    clearReservation()
                    // The Black Friday flag keeps its current value for the mystery state
                    stateHolder.mutex.withLock {
                        // Throws IllegalArgumentException if the holder's state is null.
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        stateHolder.mutableState.emit(
                            state.copy(
                                dropStatus = dropStatus,
                                drop = drop,
                                mediaDisplay = drop.mysteryAsset.toMediaSource(),
                            )
                        )
                    }
                } else {
                    stateHolder.mutex.withLock {
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        stateHolder.mutableState.emit(
                            state.copy(
                                dropStatus = dropStatus,
                                drop = drop,
                                mediaDisplay = drop.enteringDropAsset.toMediaSource(),
                                isBlackFridayEnabled = featureFlagmanager.isFeatureFlagEnabled(GoatFeatureFlag.BlackFridayEnabled)
                            )
                        )
                    }

                    val reservationId = userPrefs.reservationId
                    // A stored reservation is used only when it belongs to this drop; otherwise it
                    // is discarded.
                    if (reservationId.isNullOrEmpty() || userPrefs.reservationDropId != drop.id) {
                        clearReservation()
                    } else {
                        val orderReservation = orderReservationFetcher.getReservation(reservationId)
                        // Only an ENQUEUED reservation leads to the waiting room. The return skips
                        // the retry timer below; any other status clears the stored reservation.
                        if (orderReservation.reservation.status == ReservationStatus.ENQUEUED) {
                            enterDropCoordinator.openWaitingRoom(reservationId, drop.id)
                            return
                        } else {
                            clearReservation()
                        }
                    }

                    // The previous task is cancelled first, so only one pending navigation
                    // remains.
                    retryTimer?.cancel()
                    retryTimer = Timer()
                    retryTimer?.schedule(object : TimerTask() {
                        // This runs on the Timer's own thread three seconds later. It opens by
                        // slug when one exists and otherwise passes the whole drop.
                        override fun run() {
                            val slug = drop.productTemplateSlug

                            if (slug != null) {
                                enterDropCoordinator.openDropBySlug(slug, drop.id)
                            } else {
                                enterDropCoordinator.openDrop(drop)
                            }
                        }
                    }, 3000)
                }
            }

            is Result2.Error -> when {
                (dropResult.error as? NetworkError)?.errorCode == "404" -> {
                    // Only a NetworkError with code "404" takes this branch.
                    enterDropCoordinator.showLoadError()
                }

                else -> {
                    // Any other failure lands here, including errors that are not NetworkError.
                    enterDropCoordinator.showUnavailableError()
                }
            }
        }
    }

    /**
     * Re-fetches the drop once warm-up has passed, with one second of slack. Warm-up 5 s ahead
     * gives a 6000 ms delay; a past warm-up schedules nothing. Nothing happens when time is null.
     */
    private suspend fun scheduleDropStart(scope: CoroutineScope, time: DateTime?) {
        time?.let {
            // Both instants go through the same conversion before subtracting, giving the
            // remaining milliseconds until warm-up.
            val millis = DateUtils2.toPacificTime(it).millis - DateUtils2.toPacificTime(DateTime.now()).millis
            if (millis <= 0) return@let
            dropStartTimer?.cancel()
            dropStartTimer = Timer()
            dropStartTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // The launch runs in bind's scope, so the refetch is cancelled along with
                    // bind. It fetches and handles the drop again, exactly as the first pass did.
                    scope.launch {
                        val result = resolveActiveDrop(scope)
                        handleDropResult(result)
                    }
                }
            }, if (millis > 0) millis + 1000 else 1000)
        }
    }
}
