/*
 * Narrows a stream of recording events to PreviewClick events only. Each collect subscribes to
 * upstream once and wraps the downstream collector in a filter that forwards matching events in
 * order and silently drops every other event.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewClickFilterFlow(
    private val upstream: Flow<SocialGameRecordingEvent>
) : Flow<SocialGameRecordingEvent.PreviewClick> {
    override suspend fun collect(collector: FlowCollector<SocialGameRecordingEvent.PreviewClick>) {
        upstream.collect(PreviewClickFilterCollector(collector))
    }

    class PreviewClickFilterCollector(
        private val downstream: FlowCollector<SocialGameRecordingEvent.PreviewClick>
    ) : FlowCollector<SocialGameRecordingEvent> {
        override suspend fun emit(value: SocialGameRecordingEvent) {
            // The is-check smart-casts value, so no explicit cast is needed.
            if (value is SocialGameRecordingEvent.PreviewClick) downstream.emit(value)
        }
    }
}
