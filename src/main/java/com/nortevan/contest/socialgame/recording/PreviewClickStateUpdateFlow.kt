/*
 * Turns each PreviewClick event into state updates. First comes ClearStateUpdate, which hides the
 * close confirmation, and then the updates the presenter writes into the same collector.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewClickStateUpdateFlow(
    private val upstream: Flow<SocialGameRecordingEvent>,
    private val presenter: SocialGameRecordingPresenter
) : Flow<SocialGameRecordingStateUpdate> {
    override suspend fun collect(collector: FlowCollector<SocialGameRecordingStateUpdate>) {
        upstream.collect(PreviewClickStateUpdateEmitter(collector, presenter))
    }

    class PreviewClickStateUpdateEmitter(
        private val downstream: FlowCollector<SocialGameRecordingStateUpdate>,
        private val presenter: SocialGameRecordingPresenter
    ) : FlowCollector<SocialGameRecordingEvent> {
        override suspend fun emit(value: SocialGameRecordingEvent) {
            // Upstream must carry only PreviewClick events, as PreviewClickFilterFlow provides;
            // any other event makes this cast throw ClassCastException.
            value as SocialGameRecordingEvent.PreviewClick
            downstream.emit(ClearStateUpdate)
            // The presenter emits its further state updates into the same collector
            presenter.emitReducerFor(downstream)
        }
    }
}
