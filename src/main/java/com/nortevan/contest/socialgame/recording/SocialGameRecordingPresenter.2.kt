/*
 * Turns a stream of recording-screen events into a stream of SocialGameRecordingState for one
 * SocialGame. Each private mapper filters the event flow for its event types and emits reducer
 * functions of state, and bind merges them all and folds them over a seed state with scan, so each
 * reducer sees the state the one before it produced. Calls to the repository (joinGame) run inside
 * a mapper's inner flow, while coordinator calls (onPrizeWon, shareContent) run inside reducers,
 * only when scan applies them. Mappers built on flatMapConcat handle their events one at a time,
 * each waiting for the previous inner flow to finish.
 */
package com.nortevan.contest.socialgame.recording

import com.nortevan.contest.socialgame.SocialGame
import com.nortevan.contest.socialgame.SocialGameRepository2
import com.dravalio.community_sharing.api.v1.ShareItemType
import com.dravalio.community_sharing.api.v1.ShareType
import com.nortevan.presentation.Presenter
import com.nortevan.share.ShareContentType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan

/**
 * Holds no mutable state of its own: the live screen state exists only inside the scan in bind,
 * and the constructor values are only read.
 */
class SocialGameRecordingPresenter(
    private val gameRepository: SocialGameRepository2,
    private val coordinator: RecordingCoordinator,
    private val cameraPermissionGranted: Boolean,
    private val game: SocialGame,
) : Presenter<SocialGameRecordingState, SocialGameRecordingEvent> {

    /**
     * Each mapper collects events on its own, so one event can feed several mappers; merge runs
     * them concurrently and sets no order between reducers from different mappers. Coordinator
     * calls made inside reducers happen only while the returned flow is collected.
     */
    override fun bind(
        lastState: SocialGameRecordingState?,
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<SocialGameRecordingState> {
        val stateUpdates = merge(
            mapInitialEvents(events),
            mapCoordinatorEvents(events),
            mapCameraEvents(events),
            mapRecorderEvents(events),
            mapAssetEvents(events),
            mapCompletionEvents(events),
            mapGameEvents(events),
            mapPermissionEvents(events),
            mapSelectionEvents(events),
            mapStartEvents(events),
            mapStopEvents(events),
            mapErrorEvents(events),
            mapRetryEvents(events),
            events.filterIsInstance<SocialGameRecordingEvent.Resume>().map { RecordedStateLambda },
            events.filterIsInstance<SocialGameRecordingEvent.Close>().map { MarkStateDone },
            events.filterIsInstance<SocialGameRecordingEvent.Share>().map { event -> { state: SocialGameRecordingState -> coordinator.shareContent(ShareContentType(game.gameId, ShareItemType.SHARE_ITEM_TYPE_SOCIAL_GAME, ShareType.SHARE_TYPE_NORMAL, "", "", "", event.videoUri)); state } },
            events.filterIsInstance<SocialGameRecordingEvent.VideoSavingResult>().map { event -> { state: SocialGameRecordingState -> state.copy(saveVideo = false, videoSaved = event.success) } },
        )
        // A restored state keeps its fields but takes the current permission flag, e.g. lastState
        // with permissionsGranted = false and cameraPermissionGranted = true seeds true; with no
        // lastState the seed starts from the game's image assets.
        val seed = lastState?.copy(permissionsGranted = cameraPermissionGranted)
            ?: SocialGameRecordingState(
                permissionsGranted = cameraPermissionGranted,
                prizeAssets = game.imageAssetUrls,
            )

        // Match snapshots pass through scan like any other reducer and contribute only their
        // error, so the last scanned state keeps its loaded fields.
        return merge(
            stateUpdates,
            mapStateChanges(events).map { snapshot ->
                { state: SocialGameRecordingState -> state.copy(error = snapshot.error) }
            },
        )
            .scan(initial = seed) { currentState, updateState -> updateState(currentState) }
    }

    /**
     * Discard and Retry both restart the game; the error is cleared first so the screen drops it
     * before joinGame returns, and a later event waits for this inner flow to complete.
     */
    private fun mapInitialEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filter { it is SocialGameRecordingEvent.Discard || it is SocialGameRecordingEvent.Retry }
            .dropIfBusy()
            .flatMapConcat { _ ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    emit { state ->
                        state.copy(error = null)
                    }
                    loadGame(this)
                }
            }

    /**
     * On success the prize is written into state; on any other exception only the error becomes
     * ErrorStartGame and any earlier prize is kept.
     */
    private suspend fun loadGame(
        collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>,
    ) {
        try {
            val prize = gameRepository.joinGame(game.gameId, skipGame = false)
            collector.emit { state -> state.copy(prize = prize) }
        } catch (cancellation: CancellationException) {
            // Rethrown so cancelling collection stops the flow instead of being turned into
            // ErrorStartGame; on the JVM coroutine cancellation uses this exception type.
            throw cancellation
        } catch (exception: Exception) {
            collector.emit { state ->
                state.copy(
                    error = SocialGameRecordingError.ErrorStartGame,
                )
            }
        }
    }

    /**
     * Done leaves state unchanged and only hands its current prize to the coordinator.
     */
    private fun mapCoordinatorEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Done>()
            .flatMapConcat { emitReducer() }

    /**
     * The confirmation dialog is hidden whatever the answer; only confirm = true goes on to
     * finishRecording.
     */
    private fun mapCameraEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.ConfirmClose>()
            .flatMapConcat { event ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    emit { state ->

                        state.copy(
                            showCloseConfirmation = false,
                        )
                    }
                    if (event.confirm) finishRecording(this)
                }
            }

    /**
     * Record2 is also handled by mapAssetEvents, mapGameEvents, mapPermissionEvents and
     * mapStartEvents, so one Record2 leads to five onPrizeWon calls, two skipGame joins and
     * several stage writes, in an order merge does not fix.
     */
    private fun mapRecorderEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Record2>()
            .flatMapConcat { _ ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    emit { state ->
                        state.copy(currentStage = RecordingState.RECORDED)
                    }
                    emitReducer(this)
                }
            }

    /**
     * Sets RECORDING, while mapRecorderEvents and mapPermissionEvents set RECORDED for the same
     * Record2, so the stage left afterwards is whichever of these reducers scan applies last.
     */
    private fun mapAssetEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filter { it is SocialGameRecordingEvent.Record2 }
            .flatMapConcat { _ ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    emit { state ->
                        state.copy(currentStage = RecordingState.RECORDING)
                    }
                    emitReducer(this)
                }
            }

    /**
     * Preview only clears cancelRecording; every other field is kept.
     */
    private fun mapCompletionEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Preview>()
            .map { _ ->
                { state: SocialGameRecordingState ->
                    state.copy(cancelRecording = false)
                }
            }

    /**
     * cancelRecording is set before the skipGame join starts, so the flag is visible while
     * joinGame runs.
     */
    private fun mapGameEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Record2>()
            .flatMapConcat { _ ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    emit { state ->
                        state.copy(cancelRecording = true)
                    }
                    finishRecording(this)
                }
            }

    /**
     * The stage reducer is emitted before finishRecording, so RECORDED is applied even if joinGame
     * is slow or fails.
     */
    private fun mapPermissionEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filter { it is SocialGameRecordingEvent.Record2 }
            .flatMapConcat { _ ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    emit { state ->
                        state.copy(currentStage = RecordingState.RECORDED)
                    }
                    finishRecording(this)
                }
            }

    /**
     * The stage is set to RECORDED before MarkStateActive receives the state, so it sees the
     * updated stage.
     */
    private fun mapSelectionEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Save>()
            .flatMapConcat { _ ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    emit { state ->
                        MarkStateActive(state.copy(currentStage = RecordingState.RECORDED))
                    }
                }
            }

    /**
     * Adds no state change; this path exists only to report the prize for Record2.
     */
    private fun mapStartEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Record2>()
            .flatMapConcat { _ -> emitReducer() }

    /**
     * cancelRecording = false is applied after SetRecordingStateAction, so it overrides whatever
     * that call leaves in the flag.
     */
    private fun mapStopEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Stop>()
            .flatMapConcat { _ ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    emit { state ->
                        SetRecordingStateAction(state)
                            .copy(cancelRecording = false)
                    }
                }
            }

    /**
     * Pause only clears the error, leaving stage and flags untouched.
     */
    private fun mapErrorEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Pause>()
            .map { _ ->
                { state: SocialGameRecordingState -> state.copy(error = null) }
            }

    /**
     * Start resets the stage to INITIAL and sets cancelRecording and ErrorLoadingAssets in one
     * step, so the screen never shows a partial mix of them.
     */
    private fun mapRetryEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Start>()
            .map { _ ->
                { state: SocialGameRecordingState ->
                    state.copy(currentStage = RecordingState.INITIAL, cancelRecording = true,
                        error = SocialGameRecordingError.ErrorLoadingAssets)
                }
            }

    /**
     * Builds a whole state, but bind copies only its error, so its permissionsGranted and defaults
     * never replace the scanned fields; a Start thus writes ErrorLoadingAssets through both this
     * path and mapRetryEvents.
     */
    private fun mapStateChanges(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Start>()
            .map { event ->
                SocialGameRecordingState(
                    error = SocialGameRecordingError.ErrorLoadingAssets,
                    permissionsGranted = cameraPermissionGranted,
                )
            }

    /**
     * Wraps the suspend overload in a flow so it can be returned from flatMapConcat.
     */
    private fun emitReducer(): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        flow { emitReducer(this) }

    /**
     * onPrizeWon receives the prize held by state when scan applies this reducer, so a prize
     * written by an earlier loadGame reducer is seen here.
     */
    internal suspend fun emitReducer(
        collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>,
    ) {
        collector.emit { state ->
            coordinator.onPrizeWon(state.prize)
            state
        }
    }

    /**
     * Joins with skipGame = true and discards the result, then reports the prize still in state.
     */
    private suspend fun finishRecording(
        collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>,
    ) {
        try {
            gameRepository.joinGame(game.gameId, skipGame = true)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            // Failures are ignored; the prize is pushed to the coordinator below either way.
        }
        emitReducer(collector)
    }
}
