/*
 * Wraps a downstream collector and passes on only Resume events, dropping every other event type
 * without error; FilterGameEventFlow installs it around its source.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.FlowCollector

class FilterGameEventCollector(
    private val collector: FlowCollector<SocialGameRecordingEvent>
) : FlowCollector<SocialGameRecordingEvent> {

    override suspend fun emit(value: SocialGameRecordingEvent) {
        // A smart cast guarantees the forwarded value is a Resume, so the downstream collector
        // never sees other event types.
        if (value is SocialGameRecordingEvent.Resume) {
            collector.emit(value)
        }
    }
}
