/*
 * Forwards only InAppNotificationDismissed events to the downstream collector and discards every
 * other value without raising an error.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

/** Passes through only InAppNotificationDismissed events. */
internal class TapEventCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is DropsTimelineEvent.InAppNotificationDismissed) downstream.emit(value)
    }
}
