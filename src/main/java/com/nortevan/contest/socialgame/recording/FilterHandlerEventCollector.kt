/*
 * Wraps a downstream collector and passes on only Done events, dropping every other event type;
 * FilterHandlerEventFlow installs it around its source.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.FlowCollector

class FilterHandlerEventCollector(
    private val collector: FlowCollector<SocialGameRecordingEvent>
) : FlowCollector<SocialGameRecordingEvent> {

    override suspend fun emit(value: SocialGameRecordingEvent) {
        // Every event that is not Done returns without emitting, so non-Done events never reach
        // the downstream collector.
        if (value is SocialGameRecordingEvent.Done) {
            collector.emit(value)
        }
    }
}
