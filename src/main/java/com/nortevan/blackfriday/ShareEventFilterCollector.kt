/*
 * Passes only Share events on to the wrapped collector; any other timeline event is discarded
 * without emitting.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

internal class ShareEventFilterCollector(private val thisUnsafeFlow: FlowCollector<DropsTimelineEvent.Share>) :
    FlowCollector<DropsTimelineEvent> {
    override suspend fun emit(value: DropsTimelineEvent) {
        if (value is DropsTimelineEvent.Share) {
            thisUnsafeFlow.emit(value)
        }
    }
}
