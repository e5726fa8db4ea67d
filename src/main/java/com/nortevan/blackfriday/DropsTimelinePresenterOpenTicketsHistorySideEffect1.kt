/*
 * Narrows an event flow to OpenTicketsHistory events. Every collect restarts the upstream
 * collection, and its collector drops all other types.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DropsTimelinePresenterOpenTicketsHistorySideEffect1(
    private val upstream: Flow<DropsTimelineEvent>,
) : Flow<DropsTimelineEvent.OpenTicketsHistory> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineEvent.OpenTicketsHistory>) {
        upstream.collect(DropsTimelinePresenterOpenTicketsHistorySideEffect1Collector(collector))
    }
}
