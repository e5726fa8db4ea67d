package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits every upstream event to [collector] after passing it through [transform].
 */
internal class MappingCollector(
    private val collector: FlowCollector<DropsTimelineEvent>,
    private val transform: suspend (DropsTimelineEvent) -> DropsTimelineEvent,
) : FlowCollector<DropsTimelineEvent> {
    override suspend fun emit(event: DropsTimelineEvent) {
        // Events are transformed and forwarded one at a time, keeping upstream order.
        collector.emit(transform(event))
    }
}
