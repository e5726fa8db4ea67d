/*
 * Flow that narrows its source to Done events by collecting the source through a
 * FilterHandlerEventCollector wrapped around each downstream collector.
 */
package com.nortevan.contest.socialgame.recording

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterHandlerEventFlow(
    private val source: Flow<SocialGameRecordingEvent>
) : Flow<SocialGameRecordingEvent> {

    override suspend fun collect(collector: FlowCollector<SocialGameRecordingEvent>) {
        // A new wrapper is made for every collect call.
        source.collect(FilterHandlerEventCollector(collector))
    }
}
