package com.nortevan.contest.socialgame.recording

import com.nortevan.contest.socialgame.SocialGame
import com.nortevan.contest.socialgame.SocialGameRepository
import com.nortevan.presentation.Presenter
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

class SocialGameRecordingPresenter(
    private val gameRepository: SocialGameRepository,
    private val coordinator: RecordingCoordinator,
    private val cameraPermissionGranted: Boolean,
    private val game: SocialGame,
) : Presenter<SocialGameRecordingState, SocialGameRecordingEvent> {

    override fun bind(
        lastState: SocialGameRecordingState?,
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<SocialGameRecordingState> {
        // Each mapper collects events on its own, so order across mappers is not guaranteed. Load
        // is handled by both mapRecorderEvents and mapErrorEvents, Match by mapRetryEvents and
        // mapStateChanges, and Keypad is split by isPressed.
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
        )
        // A restored state keeps its fields but always takes permissionsGranted from the
        // constructor, while a new state starts with the game's image asset URLs.
        val seed = lastState?.copy(permissionsGranted = cameraPermissionGranted)
            ?: SocialGameRecordingState(
                permissionsGranted = cameraPermissionGranted,
                challengeAssets = game.imageAssetUrls,
            )

        // Scanned reducer results and Match snapshots are merged unsynchronized. A snapshot from
        // mapStateChanges never feeds back into scan, so the next reducer still applies to the
        // last scanned state, not to the snapshot.
        return merge(
            stateUpdates
                .scan(initial = seed) { currentState, updateState -> updateState(currentState) },
            mapStateChanges(events),
        )
    }

    private fun mapInitialEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Initial>()
            .gateEvents()
            .flatMapConcat { _ ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    // Clearing the error first means a repeated Initial event removes an earlier
                    // ErrorStartGame before the new attempt.
                    emit { state ->
                        state.copy(error = null)
                    }
                    loadGame(this)
                }
            }

    private suspend fun loadGame(
        collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>,
    ) {
        try {
            // The join result becomes the prize in state, and no prize update is emitted when the
            // join fails.
            val prize = gameRepository.joinGame(game.gameId, canceled = false)
            collector.emit { state -> state.copy(prize = prize) }
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so the collecting coroutine stops; only other exceptions
            // become ErrorStartGame.
            throw cancellation
        } catch (exception: Exception) {
            collector.emit { state ->
                state.copy(
                    error = SocialGameRecordingError.ErrorStartGame,
                )
            }
        }
    }

    private fun mapCoordinatorEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Discard>()
            .flatMapConcat { emitReducer() }

    private fun mapCameraEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Eject>()
            .flatMapConcat { event ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    // Eject sets both the current and preferred facing to the same value before
                    // finishing the recording.
                    emit { state ->

                        state.copy(
                            currentCameraFacing = event.facing,
                            preferredCameraFacing = event.facing,
                        )
                    }
                    finishRecording(this)
                }
            }

    private fun mapRecorderEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Load>()
            .flatMapConcat { _ ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    // Coordinator calls inside reducers run when scan applies the reducer, not
                    // when it is emitted, so each runs once per applied update.
                    emit { state ->
                        coordinator.setRecording(isRecording = false)
                        state
                    }
                    emitReducer(this)
                }
            }

    private fun mapAssetEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filter { it is SocialGameRecordingEvent.Keypad && !it.isPressed }
            .flatMapConcat { _ ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    emit { state ->
                        coordinator.setRecording(isRecording = true)
                        state
                    }
                    emitReducer(this)
                }
            }

    private fun mapCompletionEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.SelectionPrepared>()
            .map { _ ->
                { state: SocialGameRecordingState ->
                    coordinator.setCanceled(wasCanceled = false)
                    // SelectionPrepared only clears the canceled flag and leaves state unchanged.
                    state
                }
            }

    private fun mapGameEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Handler>()
            .flatMapConcat { _ ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    emit { state ->
                        coordinator.setCanceled(wasCanceled = true)
                        state
                    }
                    finishRecording(this)
                }
            }

    private fun mapPermissionEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filter { it is SocialGameRecordingEvent.Keypad && it.isPressed }
            .flatMapConcat { _ ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    emit { state ->
                        coordinator.setRecording(isRecording = false)
                        state
                    }
                    finishRecording(this)
                }
            }

    private fun mapSelectionEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Save>()
            .flatMapConcat { _ ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    // Save stops recording and switches to photo mode, with no prize push.
                    emit { state ->
                        coordinator.setRecording(isRecording = false)
                        state.copy(captureMode = CaptureMode.Photo)
                    }
                }
            }

    private fun mapStartEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.StopRecording>()
            .flatMapConcat { _ -> emitReducer() }

    private fun mapStopEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.CaptureCountChanged>()
            .flatMapConcat { _ ->
                flow<(SocialGameRecordingState) -> SocialGameRecordingState> {
                    // CaptureCountChanged is the only event that starts recording and clears the
                    // canceled flag together while switching to video mode.
                    emit { state ->
                        coordinator.setRecording(isRecording = true)
                        coordinator.setCanceled(wasCanceled = false)
                        state.copy(captureMode = CaptureMode.Video)
                    }
                }
            }

    private fun mapErrorEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Load>()
            .map { _ ->
                { state: SocialGameRecordingState -> state.copy(error = null) }
            }

    private fun mapRetryEvents(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Match>()
            .map { _ ->
                { state: SocialGameRecordingState ->
                    coordinator.setRecording(isRecording = false)
                    // Match stops recording, marks the recording as canceled and sets
                    // RecorderFailed on the scanned state.
                    coordinator.setCanceled(wasCanceled = true)
                    state.copy(error = SocialGameRecordingError.RecorderFailed)
                }
            }

    private fun mapStateChanges(
        events: Flow<SocialGameRecordingEvent>,
    ): Flow<SocialGameRecordingState> =
        events.filterIsInstance<SocialGameRecordingEvent.Match>()
            .map { event ->
                SocialGameRecordingState(
                    error = SocialGameRecordingError.RecorderFailed,
                    preferredCameraFacing = event.facing,
                )
            }

    private fun emitReducer(): Flow<(SocialGameRecordingState) -> SocialGameRecordingState> =
        flow { emitReducer(this) }

    private suspend fun emitReducer(
        collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>,
    ) {
        // The prize is read from the accumulated state when the reducer is applied, so whatever
        // prize that state holds is pushed, even if loadGame has not yet set one.
        collector.emit { state ->
            coordinator.setPrize(state.prize)
            state
        }
    }

    private suspend fun finishRecording(
        collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>,
    ) {
        try {
            // The result is discarded; the call is made for its effect with canceled = true.
            gameRepository.joinGame(game.gameId, canceled = true)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            // Failures are ignored; the prize is pushed to the coordinator below either way.
        }
        // This runs whether or not the join succeeded.
        emitReducer(collector)
    }
}
