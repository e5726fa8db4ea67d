/*
 * Narrows a stream of recording events to CloseIntent events only. Each collect subscribes to
 * upstream once and wraps the downstream collector in a filter that forwards matching events in
 * their original order and drops the rest.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CloseIntentFilterFlow(
    private val upstream: Flow<SocialGameRecordingEvent>
) : Flow<SocialGameRecordingEvent.CloseIntent> {
    override suspend fun collect(collector: FlowCollector<SocialGameRecordingEvent.CloseIntent>) {
        upstream.collect(CloseIntentFilterCollector(collector))
    }

    class CloseIntentFilterCollector(
        private val downstream: FlowCollector<SocialGameRecordingEvent.CloseIntent>
    ) : FlowCollector<SocialGameRecordingEvent> {
        override suspend fun emit(value: SocialGameRecordingEvent) {
            // The is-check smart-casts value, so downstream gets it typed as CloseIntent.
            if (value is SocialGameRecordingEvent.CloseIntent) downstream.emit(value)
        }
    }
}
