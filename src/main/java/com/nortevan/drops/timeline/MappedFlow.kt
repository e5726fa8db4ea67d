/*
 * Cold flow that emits each upstream event, in order, after the suspending transform maps it.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream events mapped through [MappingCollector].
 */
internal class MappedFlow(
    private val flow: Flow<DropsTimelineEvent>,
    private val transform: suspend (DropsTimelineEvent) -> DropsTimelineEvent,
) : Flow<DropsTimelineEvent> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineEvent>) {
        // Exceptions thrown by transform propagate out of collect.
        flow.collect(MappingCollector(collector, transform))
    }
}
