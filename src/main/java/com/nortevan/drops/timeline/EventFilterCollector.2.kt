/*
 * Forwards only UnlockingStarted events to the typed downstream collector; any other value,
 * including null, is dropped silently.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

internal class EventFilterCollector(
    private val downstream: FlowCollector<DropsTimelineEvent.UnlockingStarted>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineEvent.UnlockingStarted) {
            downstream.emit(value)
        }
    }
}
