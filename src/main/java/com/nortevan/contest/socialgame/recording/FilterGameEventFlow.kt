/*
 * Flow that narrows its source to Resume events by collecting the source through a
 * FilterGameEventCollector wrapped around each downstream collector.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterGameEventFlow(
    private val source: Flow<SocialGameRecordingEvent>
) : Flow<SocialGameRecordingEvent> {

    override suspend fun collect(collector: FlowCollector<SocialGameRecordingEvent>) {
        // Each collect call builds its own wrapper, so separate collectors keep no shared state
        // here.
        source.collect(FilterGameEventCollector(collector))
    }
}
