/*
 * Passes only GoBack events from an event stream to the downstream collector and discards every
 * other DropsTimelineEvent.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

class GoBackEventCollector(
    private val downstream: FlowCollector<DropsTimelineEvent.GoBack>
) : FlowCollector<DropsTimelineEvent> {
    override suspend fun emit(value: DropsTimelineEvent) {
        if (value is DropsTimelineEvent.GoBack) {
            downstream.emit(value)
        }
    }
}
