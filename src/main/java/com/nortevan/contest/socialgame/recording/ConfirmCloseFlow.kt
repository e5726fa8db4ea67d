/*
 * Turns ConfirmClose events into state transforms. Each event first emits a reset transform to the
 * outer collector; then, if confirm is true, the same collector is passed to the presenter's
 * finishRecording. Nothing runs until collectInto starts collecting the source.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles [SocialGameRecordingEvent.ConfirmClose]: always emits the reset transform,
 * and when [SocialGameRecordingEvent.ConfirmClose.confirm] is set, lets the presenter
 * finish the recording afterwards.
 */
private class ConfirmCloseFlow(
    private val source: Flow<SocialGameRecordingEvent>,
    private val presenter: SocialGameRecordingPresenter,
) {
    suspend fun collectInto(collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>) {
        source.collect(
            ConfirmCloseCollector(collector, presenter)
        )
    }

    private class ConfirmCloseCollector(
        private val collector: FlowCollector<(SocialGameRecordingState) -> SocialGameRecordingState>,
        private val presenter: SocialGameRecordingPresenter,
    ) : FlowCollector<SocialGameRecordingEvent> {
        override suspend fun emit(value: SocialGameRecordingEvent) {
            // The cast needs a source that carries only ConfirmClose events, such as the output of
            // ConfirmCloseFilter. Any other event throws a ClassCastException.
            val confirm = (value as SocialGameRecordingEvent.ConfirmClose).confirm
            collector.emit { state -> resetState(state) }
            if (confirm) {
                presenter.finishRecording(collector)
            }
        }
    }
}
