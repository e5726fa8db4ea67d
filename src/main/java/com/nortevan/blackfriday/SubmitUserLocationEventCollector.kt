/*
 * Forwards each SubmitUserLocation event to the wrapped collector and ignores all other timeline
 * events, keeping their original order.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitUserLocationEventCollector(private val thisUnsafeFlow: FlowCollector<DropsTimelineEvent.SubmitUserLocation>):
    FlowCollector<DropsTimelineEvent> {
    override suspend fun emit(value: DropsTimelineEvent) {
        if (value is DropsTimelineEvent.SubmitUserLocation) {
            thisUnsafeFlow.emit(value)
        }
    }
}
