/*
 * Collector wrapper that passes only ShareDrop events downstream, in arrival order, and every
 * other event is dropped.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [DropsTimelineEvent.ShareDrop] events to [collector].
 */
internal class ShareDropFilterCollector(
    private val collector: FlowCollector<DropsTimelineEvent>,
) : FlowCollector<DropsTimelineEvent> {
    /**
     * Returns immediately for events that do not match.
     */
    override suspend fun emit(event: DropsTimelineEvent) {
        if (event is DropsTimelineEvent.ShareDrop) {
            collector.emit(event)
        }
    }
}
