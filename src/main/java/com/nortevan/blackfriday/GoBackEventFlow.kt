/*
 * Narrows an event flow to GoBack events. Every collect subscribes to the upstream through a new
 * GoBackEventCollector that wraps the downstream.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoBackEventFlow(
    private val upstream: Flow<DropsTimelineEvent>
) : Flow<DropsTimelineEvent.GoBack> {
    override suspend fun collect(downstream: FlowCollector<DropsTimelineEvent.GoBack>) {
        upstream.collect(GoBackEventCollector(downstream))
    }
}
