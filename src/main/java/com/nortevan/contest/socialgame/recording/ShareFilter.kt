/*
 * Filters a recording event stream down to Share events. Collecting it collects the source through
 * a wrapper that forwards matches in order and discards everything else.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [SocialGameRecordingEvent.Share] events through.
 */
private class ShareFilter(
    private val source: Flow<SocialGameRecordingEvent>,
) : Flow<SocialGameRecordingEvent.Share> {
    override suspend fun collect(collector: FlowCollector<SocialGameRecordingEvent.Share>) {
        source.collect(
            ShareCollector(collector)
        )
    }

    private class ShareCollector(
        private val collector: FlowCollector<SocialGameRecordingEvent.Share>,
    ) : FlowCollector<SocialGameRecordingEvent> {
        override suspend fun emit(value: SocialGameRecordingEvent) {
            // Emission suspends until the downstream collector returns, so the source is paced by
            // it.
            if (value is SocialGameRecordingEvent.Share) collector.emit(value)
        }
    }
}
