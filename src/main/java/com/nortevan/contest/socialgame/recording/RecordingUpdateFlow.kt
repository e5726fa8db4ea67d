/*
 * Maps Retry events from an upstream flow into state reducers. Every Retry first yields
 * ClearStateAction, and an AUDIO_RECORDED error also hands the same collector to the presenter's
 * loadGame. The presenter is held only to pass along on that path.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow

class RecordingUpdateFlow(
    private val upstream: Flow<Any?>,
    private val presenter: SocialGameRecordingPresenter
) : Flow<kotlin.jvm.functions.Function1<SocialGameRecordingState, SocialGameRecordingState>> {

    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<kotlin.jvm.functions.Function1<SocialGameRecordingState, SocialGameRecordingState>>
    ) {
        upstream.collect(RecordingUpdateCollector(collector, presenter))
    }

    private class RecordingUpdateCollector(
        private val collector: kotlinx.coroutines.flow.FlowCollector<kotlin.jvm.functions.Function1<SocialGameRecordingState, SocialGameRecordingState>>,
        private val presenter: SocialGameRecordingPresenter
    ) : kotlinx.coroutines.flow.FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Upstream must deliver only Retry events; any other value makes the cast throw
            // ClassCastException, which ends collection.
            val error = (value as SocialGameRecordingEvent.Retry).error
            // The error is cleared first, then the matching error triggers a reload
            collector.emit(ClearStateAction)
            // Any other error value stops after ClearStateAction.
            if (error == RecordingError.AUDIO_RECORDED) {
                SocialGameRecordingPresenter.loadGame(presenter, collector)
            }
        }
    }
}
