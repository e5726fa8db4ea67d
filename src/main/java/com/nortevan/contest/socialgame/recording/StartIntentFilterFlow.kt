/*
 * Narrows a stream of recording events to StartIntent events only. Each collect subscribes to
 * upstream once and wraps the downstream collector in a filter that forwards matching events in
 * order and drops the rest.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartIntentFilterFlow(
    private val upstream: Flow<SocialGameRecordingEvent>
) : Flow<SocialGameRecordingEvent.StartIntent> {
    override suspend fun collect(collector: FlowCollector<SocialGameRecordingEvent.StartIntent>) {
        upstream.collect(StartIntentFilterCollector(collector))
    }

    class StartIntentFilterCollector(
        private val downstream: FlowCollector<SocialGameRecordingEvent.StartIntent>
    ) : FlowCollector<SocialGameRecordingEvent> {
        override suspend fun emit(value: SocialGameRecordingEvent) {
            // The is-check smart-casts value to StartIntent for downstream.
            if (value is SocialGameRecordingEvent.StartIntent) downstream.emit(value)
        }
    }
}
