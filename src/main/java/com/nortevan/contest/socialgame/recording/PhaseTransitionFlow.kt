/*
 * Converts events into a state transform that switches the phase to REVIEWING, followed by a call
 * that sets the presenter's timer display to REVIEWING. Each event is handled fully, with the
 * transform emitted and then the timer set, before the next event is collected.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each [SocialGameRecordingEvent.RecordingEnded] into a state update that moves
 * the phase to [RecordingPhase.REVIEWING], then tells the presenter to show
 * [TimerUiState.REVIEWING].
 */
private class PhaseTransitionFlow(
    private val source: Flow<SocialGameRecordingEvent>,
    private val presenter: SocialGameRecordingPresenter,
) {
    suspend fun collectInto(collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>) {
        source.collect(
            PhaseTransitionCollector(collector, presenter)
        )
    }

    private class PhaseTransitionCollector(
        private val collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>,
        private val presenter: SocialGameRecordingPresenter,
    ) : FlowCollector<SocialGameRecordingEvent> {
        override suspend fun emit(value: SocialGameRecordingEvent) {
            // This bare cast only checks the type: the source must supply RecordingEnded events
            // alone, or collection fails with an exception.
            value as SocialGameRecordingEvent.RecordingEnded
            collector.emit { state -> state.copy(recordingPhase = RecordingPhase.REVIEWING) }
            presenter.setTimerUiState(TimerUiState.REVIEWING)
        }
    }
}
