/*
 * Forwards only DropsTimelineEvent.GoBack values to the downstream collector and silently drops
 * every other emitted value.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

/** Passes through only GoBack events. */
internal class RefreshEventCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is DropsTimelineEvent.GoBack) downstream.emit(value)
    }
}
