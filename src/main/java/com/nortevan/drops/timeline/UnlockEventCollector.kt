/*
 * Forwards only SubmitUserLocation events to the downstream collector, dropping every other
 * upstream value without raising an error.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

/** Passes through only SubmitUserLocation events. */
internal class UnlockEventCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is DropsTimelineEvent.SubmitUserLocation) downstream.emit(value)
    }
}
