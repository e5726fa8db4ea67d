/*
 * Collector wrapper that drops every event except CloseErrorDialog and passes matching events
 * downstream in arrival order.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [DropsTimelineEvent.CloseErrorDialog] events to [collector].
 */
internal class EventFilterCollector(
    private val collector: FlowCollector<DropsTimelineEvent>,
) : FlowCollector<DropsTimelineEvent> {
    override suspend fun emit(event: DropsTimelineEvent) {
        // Events of any other type return without reaching the downstream collector.
        if (event is DropsTimelineEvent.CloseErrorDialog) {
            collector.emit(event)
        }
    }
}
