/*
 * Passes only LoadMore events from an event stream to the downstream collector and discards every
 * other DropsTimelineEvent.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

class LoadMoreEventCollector(
    private val downstream: FlowCollector<DropsTimelineEvent.LoadMore>
) : FlowCollector<DropsTimelineEvent> {
    override suspend fun emit(value: DropsTimelineEvent) {
        if (value is DropsTimelineEvent.LoadMore) {
            downstream.emit(value)
        }
    }
}
