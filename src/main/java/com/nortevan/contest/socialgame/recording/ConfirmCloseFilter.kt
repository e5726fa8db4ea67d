/*
 * Narrows a stream of recording events to its ConfirmClose events. Collecting the filter collects
 * the source through a wrapping collector that forwards only matching values.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only [SocialGameRecordingEvent.ConfirmClose] events through.
 */
private class ConfirmCloseFilter(
    private val source: Flow<SocialGameRecordingEvent>,
) : Flow<SocialGameRecordingEvent.ConfirmClose> {
    override suspend fun collect(collector: FlowCollector<SocialGameRecordingEvent.ConfirmClose>) {
        source.collect(
            ConfirmCloseFilterCollector(collector)
        )
    }

    private class ConfirmCloseFilterCollector(
        private val collector: FlowCollector<SocialGameRecordingEvent.ConfirmClose>,
    ) : FlowCollector<SocialGameRecordingEvent> {
        override suspend fun emit(value: SocialGameRecordingEvent) {
            // Events of other types are dropped without error. The is-check smart-casts value so
            // that it fits the narrower collector.
            if (value is SocialGameRecordingEvent.ConfirmClose) collector.emit(value)
        }
    }
}
